package me.mystream.project;

public final class R {

    public static final class style {
        public static final int ColorAccent_3ce1a5 = 0x7f150772;

        public static final int ColorAccent_3ce1b4 = 0x7f150773;

        public static final int ColorAccent_3ce1c3 = 0x7f150774;

        public static final int ColorAccent_3ce1d2 = 0x7f150775;

        public static final int ColorAccent_3ce1e1 = 0x7f150776;

        public static final int ColorAccent_3ce1f0 = 0x7f150777;

        public static final int ColorAccent_3ce1ff = 0x7f150778;

        public static final int ColorAccent_3cf000 = 0x7f150779;

        public static final int ColorAccent_3cf00f = 0x7f15077a;

        public static final int ColorAccent_3cf01e = 0x7f15077b;

        public static final int ColorAccent_3cf02d = 0x7f15077c;

        public static final int ColorAccent_3cf03c = 0x7f15077d;

        public static final int ColorAccent_3cf04b = 0x7f15077e;

        public static final int ColorAccent_3cf05a = 0x7f15077f;

        public static final int ColorAccent_3cf069 = 0x7f150780;

        public static final int ColorAccent_3cf078 = 0x7f150781;

        public static final int ColorAccent_3cf087 = 0x7f150782;

        public static final int ColorAccent_3cf096 = 0x7f150783;

        public static final int ColorAccent_3cf0a5 = 0x7f150784;

        public static final int ColorAccent_3cf0b4 = 0x7f150785;

        public static final int ColorAccent_3cf0c3 = 0x7f150786;

        public static final int ColorAccent_3cf0d2 = 0x7f150787;

        public static final int ColorAccent_3cf0e1 = 0x7f150788;

        public static final int ColorAccent_3cf0f0 = 0x7f150789;

        public static final int ColorAccent_3cf0ff = 0x7f15078a;

        public static final int ColorAccent_3cff00 = 0x7f15078b;

        public static final int ColorAccent_3cff0f = 0x7f15078c;

        public static final int ColorAccent_3cff1e = 0x7f15078d;

        public static final int ColorAccent_3cff2d = 0x7f15078e;

        public static final int ColorAccent_3cff3c = 0x7f15078f;

        public static final int ColorAccent_3cff4b = 0x7f150790;

        public static final int ColorAccent_3cff5a = 0x7f150791;

        public static final int ColorAccent_3cff69 = 0x7f150792;

        public static final int ColorAccent_3cff78 = 0x7f150793;

        public static final int ColorAccent_3cff87 = 0x7f150794;

        public static final int ColorAccent_3cff96 = 0x7f150795;

        public static final int ColorAccent_3cffa5 = 0x7f150796;

        public static final int ColorAccent_3cffb4 = 0x7f150797;

        public static final int ColorAccent_3cffc3 = 0x7f150798;

        public static final int ColorAccent_3cffd2 = 0x7f150799;

        public static final int ColorAccent_3cffe1 = 0x7f15079a;

        public static final int ColorAccent_3cfff0 = 0x7f15079b;

        public static final int ColorAccent_3cffff = 0x7f15079c;

        public static final int ColorAccent_4b0000 = 0x7f15079d;

        public static final int ColorAccent_4b000f = 0x7f15079e;

        public static final int ColorAccent_4b001e = 0x7f15079f;

        public static final int ColorAccent_4b002d = 0x7f1507a0;

        public static final int ColorAccent_4b003c = 0x7f1507a1;

        public static final int ColorAccent_4b004b = 0x7f1507a2;

        public static final int ColorAccent_4b005a = 0x7f1507a3;

        public static final int ColorAccent_4b0069 = 0x7f1507a4;

        public static final int ColorAccent_4b0078 = 0x7f1507a5;

        public static final int ColorAccent_4b0087 = 0x7f1507a6;

        public static final int ColorAccent_4b0096 = 0x7f1507a7;

        public static final int ColorAccent_4b00a5 = 0x7f1507a8;

        public static final int ColorAccent_4b00b4 = 0x7f1507a9;

        public static final int ColorAccent_4b00c3 = 0x7f1507aa;

        public static final int ColorAccent_4b00d2 = 0x7f1507ab;

        public static final int ColorAccent_4b00e1 = 0x7f1507ac;

        public static final int ColorAccent_4b00f0 = 0x7f1507ad;

        public static final int ColorAccent_4b00ff = 0x7f1507ae;

        public static final int ColorAccent_4b0f00 = 0x7f1507af;

        public static final int ColorAccent_4b0f0f = 0x7f1507b0;

        public static final int ColorAccent_4b0f1e = 0x7f1507b1;

        public static final int ColorAccent_4b0f2d = 0x7f1507b2;

        public static final int ColorAccent_4b0f3c = 0x7f1507b3;

        public static final int ColorAccent_4b0f4b = 0x7f1507b4;

        public static final int ColorAccent_4b0f5a = 0x7f1507b5;

        public static final int ColorAccent_4b0f69 = 0x7f1507b6;

        public static final int ColorAccent_4b0f78 = 0x7f1507b7;

        public static final int ColorAccent_4b0f87 = 0x7f1507b8;

        public static final int ColorAccent_4b0f96 = 0x7f1507b9;

        public static final int ColorAccent_4b0fa5 = 0x7f1507ba;

        public static final int ColorAccent_4b0fb4 = 0x7f1507bb;

        public static final int ColorAccent_4b0fc3 = 0x7f1507bc;

        public static final int ColorAccent_4b0fd2 = 0x7f1507bd;

        public static final int ColorAccent_4b0fe1 = 0x7f1507be;

        public static final int ColorAccent_4b0ff0 = 0x7f1507bf;

        public static final int ColorAccent_4b0fff = 0x7f1507c0;

        public static final int ColorAccent_4b1e00 = 0x7f1507c1;

        public static final int ColorAccent_4b1e0f = 0x7f1507c2;

        public static final int ColorAccent_4b1e1e = 0x7f1507c3;

        public static final int ColorAccent_4b1e2d = 0x7f1507c4;

        public static final int ColorAccent_4b1e3c = 0x7f1507c5;

        public static final int ColorAccent_4b1e4b = 0x7f1507c6;

        public static final int ColorAccent_4b1e5a = 0x7f1507c7;

        public static final int ColorAccent_4b1e69 = 0x7f1507c8;

        public static final int ColorAccent_4b1e78 = 0x7f1507c9;

        public static final int ColorAccent_4b1e87 = 0x7f1507ca;

        public static final int ColorAccent_4b1e96 = 0x7f1507cb;

        public static final int ColorAccent_4b1ea5 = 0x7f1507cc;

        public static final int ColorAccent_4b1eb4 = 0x7f1507cd;

        public static final int ColorAccent_4b1ec3 = 0x7f1507ce;

        public static final int ColorAccent_4b1ed2 = 0x7f1507cf;

        public static final int ColorAccent_4b1ee1 = 0x7f1507d0;

        public static final int ColorAccent_4b1ef0 = 0x7f1507d1;

        public static final int ColorAccent_4b1eff = 0x7f1507d2;

        public static final int ColorAccent_4b2d00 = 0x7f1507d3;

        public static final int ColorAccent_4b2d0f = 0x7f1507d4;

        public static final int ColorAccent_4b2d1e = 0x7f1507d5;

        public static final int ColorAccent_4b2d2d = 0x7f1507d6;

        public static final int ColorAccent_4b2d3c = 0x7f1507d7;

        public static final int ColorAccent_4b2d4b = 0x7f1507d8;

        public static final int ColorAccent_4b2d5a = 0x7f1507d9;

        public static final int ColorAccent_4b2d69 = 0x7f1507da;

        public static final int ColorAccent_4b2d78 = 0x7f1507db;

        public static final int ColorAccent_4b2d87 = 0x7f1507dc;

        public static final int ColorAccent_4b2d96 = 0x7f1507dd;

        public static final int ColorAccent_4b2da5 = 0x7f1507de;

        public static final int ColorAccent_4b2db4 = 0x7f1507df;

        public static final int ColorAccent_4b2dc3 = 0x7f1507e0;

        public static final int ColorAccent_4b2dd2 = 0x7f1507e1;

        public static final int ColorAccent_4b2de1 = 0x7f1507e2;

        public static final int ColorAccent_4b2df0 = 0x7f1507e3;

        public static final int ColorAccent_4b2dff = 0x7f1507e4;

        public static final int ColorAccent_4b3c00 = 0x7f1507e5;

        public static final int ColorAccent_4b3c0f = 0x7f1507e6;

        public static final int ColorAccent_4b3c1e = 0x7f1507e7;

        public static final int ColorAccent_4b3c2d = 0x7f1507e8;

        public static final int ColorAccent_4b3c3c = 0x7f1507e9;

        public static final int ColorAccent_4b3c4b = 0x7f1507ea;

        public static final int ColorAccent_4b3c5a = 0x7f1507eb;

        public static final int ColorAccent_4b3c69 = 0x7f1507ec;

        public static final int ColorAccent_4b3c78 = 0x7f1507ed;

        public static final int ColorAccent_4b3c87 = 0x7f1507ee;

        public static final int ColorAccent_4b3c96 = 0x7f1507ef;

        public static final int ColorAccent_4b3ca5 = 0x7f1507f0;

        public static final int ColorAccent_4b3cb4 = 0x7f1507f1;

        public static final int ColorAccent_4b3cc3 = 0x7f1507f2;

        public static final int ColorAccent_4b3cd2 = 0x7f1507f3;

        public static final int ColorAccent_4b3ce1 = 0x7f1507f4;

        public static final int ColorAccent_4b3cf0 = 0x7f1507f5;

        public static final int ColorAccent_4b3cff = 0x7f1507f6;

        public static final int ColorAccent_4b4b00 = 0x7f1507f7;

        public static final int ColorAccent_4b4b0f = 0x7f1507f8;

        public static final int ColorAccent_4b4b1e = 0x7f1507f9;

        public static final int ColorAccent_4b4b2d = 0x7f1507fa;

        public static final int ColorAccent_4b4b3c = 0x7f1507fb;

        public static final int ColorAccent_4b4b4b = 0x7f1507fc;

        public static final int ColorAccent_4b4b5a = 0x7f1507fd;

        public static final int ColorAccent_4b4b69 = 0x7f1507fe;

        public static final int ColorAccent_4b4b78 = 0x7f1507ff;

        public static final int ColorAccent_4b4b87 = 0x7f150800;

        public static final int ColorAccent_4b4b96 = 0x7f150801;

        public static final int ColorAccent_4b4ba5 = 0x7f150802;

        public static final int ColorAccent_4b4bb4 = 0x7f150803;

        public static final int ColorAccent_4b4bc3 = 0x7f150804;

        public static final int ColorAccent_4b4bd2 = 0x7f150805;

        public static final int ColorAccent_4b4be1 = 0x7f150806;

        public static final int ColorAccent_4b4bf0 = 0x7f150807;

        public static final int ColorAccent_4b4bff = 0x7f150808;

        public static final int ColorAccent_4b5a00 = 0x7f150809;

        public static final int ColorAccent_4b5a0f = 0x7f15080a;

        public static final int ColorAccent_4b5a1e = 0x7f15080b;

        public static final int ColorAccent_4b5a2d = 0x7f15080c;

        public static final int ColorAccent_4b5a3c = 0x7f15080d;

        public static final int ColorAccent_4b5a4b = 0x7f15080e;

        public static final int ColorAccent_4b5a5a = 0x7f15080f;

        public static final int ColorAccent_4b5a69 = 0x7f150810;

        public static final int ColorAccent_4b5a78 = 0x7f150811;

        public static final int ColorAccent_4b5a87 = 0x7f150812;

        public static final int ColorAccent_4b5a96 = 0x7f150813;

        public static final int ColorAccent_4b5aa5 = 0x7f150814;

        public static final int ColorAccent_4b5ab4 = 0x7f150815;

        public static final int ColorAccent_4b5ac3 = 0x7f150816;

        public static final int ColorAccent_4b5ad2 = 0x7f150817;

        public static final int ColorAccent_4b5ae1 = 0x7f150818;

        public static final int ColorAccent_4b5af0 = 0x7f150819;

        public static final int ColorAccent_4b5aff = 0x7f15081a;

        public static final int ColorAccent_4b6900 = 0x7f15081b;

        public static final int ColorAccent_4b690f = 0x7f15081c;

        public static final int ColorAccent_4b691e = 0x7f15081d;

        public static final int ColorAccent_4b692d = 0x7f15081e;

        public static final int ColorAccent_4b693c = 0x7f15081f;

        public static final int ColorAccent_4b694b = 0x7f150820;

        public static final int ColorAccent_4b695a = 0x7f150821;

        public static final int ColorAccent_4b6969 = 0x7f150822;

        public static final int ColorAccent_4b6978 = 0x7f150823;

        public static final int ColorAccent_4b6987 = 0x7f150824;

        public static final int ColorAccent_4b6996 = 0x7f150825;

        public static final int ColorAccent_4b69a5 = 0x7f150826;

        public static final int ColorAccent_4b69b4 = 0x7f150827;

        public static final int ColorAccent_4b69c3 = 0x7f150828;

        public static final int ColorAccent_4b69d2 = 0x7f150829;

        public static final int ColorAccent_4b69e1 = 0x7f15082a;

        public static final int ColorAccent_4b69f0 = 0x7f15082b;

        public static final int ColorAccent_4b69ff = 0x7f15082c;

        public static final int ColorAccent_4b7800 = 0x7f15082d;

        public static final int ColorAccent_4b780f = 0x7f15082e;

        public static final int ColorAccent_4b781e = 0x7f15082f;

        public static final int ColorAccent_4b782d = 0x7f150830;

        public static final int ColorAccent_4b783c = 0x7f150831;

        public static final int ColorAccent_4b784b = 0x7f150832;

        public static final int ColorAccent_4b785a = 0x7f150833;

        public static final int ColorAccent_4b7869 = 0x7f150834;

        public static final int ColorAccent_4b7878 = 0x7f150835;

        public static final int ColorAccent_4b7887 = 0x7f150836;

        public static final int ColorAccent_4b7896 = 0x7f150837;

        public static final int ColorAccent_4b78a5 = 0x7f150838;

        public static final int ColorAccent_4b78b4 = 0x7f150839;

        public static final int ColorAccent_4b78c3 = 0x7f15083a;

        public static final int ColorAccent_4b78d2 = 0x7f15083b;

        public static final int ColorAccent_4b78e1 = 0x7f15083c;

        public static final int ColorAccent_4b78f0 = 0x7f15083d;

        public static final int ColorAccent_4b78ff = 0x7f15083e;

        public static final int ColorAccent_4b8700 = 0x7f15083f;

        public static final int ColorAccent_4b870f = 0x7f150840;

        public static final int ColorAccent_4b871e = 0x7f150841;

        public static final int ColorAccent_4b872d = 0x7f150842;

        public static final int ColorAccent_4b873c = 0x7f150843;

        public static final int ColorAccent_4b874b = 0x7f150844;

        public static final int ColorAccent_4b875a = 0x7f150845;

        public static final int ColorAccent_4b8769 = 0x7f150846;

        public static final int ColorAccent_4b8778 = 0x7f150847;

        public static final int ColorAccent_4b8787 = 0x7f150848;

        public static final int ColorAccent_4b8796 = 0x7f150849;

        public static final int ColorAccent_4b87a5 = 0x7f15084a;

        public static final int ColorAccent_4b87b4 = 0x7f15084b;

        public static final int ColorAccent_4b87c3 = 0x7f15084c;

        public static final int ColorAccent_4b87d2 = 0x7f15084d;

        public static final int ColorAccent_4b87e1 = 0x7f15084e;

        public static final int ColorAccent_4b87f0 = 0x7f15084f;

        public static final int ColorAccent_4b87ff = 0x7f150850;

        public static final int ColorAccent_4b9600 = 0x7f150851;

        public static final int ColorAccent_4b960f = 0x7f150852;

        public static final int ColorAccent_4b961e = 0x7f150853;

        public static final int ColorAccent_4b962d = 0x7f150854;

        public static final int ColorAccent_4b963c = 0x7f150855;

        public static final int ColorAccent_4b964b = 0x7f150856;

        public static final int ColorAccent_4b965a = 0x7f150857;

        public static final int ColorAccent_4b9669 = 0x7f150858;

        public static final int ColorAccent_4b9678 = 0x7f150859;

        public static final int ColorAccent_4b9687 = 0x7f15085a;

        public static final int ColorAccent_4b9696 = 0x7f15085b;

        public static final int ColorAccent_4b96a5 = 0x7f15085c;

        public static final int ColorAccent_4b96b4 = 0x7f15085d;

        public static final int ColorAccent_4b96c3 = 0x7f15085e;

        public static final int ColorAccent_4b96d2 = 0x7f15085f;

        public static final int ColorAccent_4b96e1 = 0x7f150860;

        public static final int ColorAccent_4b96f0 = 0x7f150861;

        public static final int ColorAccent_4b96ff = 0x7f150862;

        public static final int ColorAccent_4ba500 = 0x7f150863;

        public static final int ColorAccent_4ba50f = 0x7f150864;

        public static final int ColorAccent_4ba51e = 0x7f150865;

        public static final int ColorAccent_4ba52d = 0x7f150866;

        public static final int ColorAccent_4ba53c = 0x7f150867;

        public static final int ColorAccent_4ba54b = 0x7f150868;

        public static final int ColorAccent_4ba55a = 0x7f150869;

        public static final int ColorAccent_4ba569 = 0x7f15086a;

        public static final int ColorAccent_4ba578 = 0x7f15086b;

        public static final int ColorAccent_4ba587 = 0x7f15086c;

        public static final int ColorAccent_4ba596 = 0x7f15086d;

        public static final int ColorAccent_4ba5a5 = 0x7f15086e;

        public static final int ColorAccent_4ba5b4 = 0x7f15086f;

        public static final int ColorAccent_4ba5c3 = 0x7f150870;

        public static final int ColorAccent_4ba5d2 = 0x7f150871;

        public static final int ColorAccent_4ba5e1 = 0x7f150872;

        public static final int ColorAccent_4ba5f0 = 0x7f150873;

        public static final int ColorAccent_4ba5ff = 0x7f150874;

        public static final int ColorAccent_4bb400 = 0x7f150875;

        public static final int ColorAccent_4bb40f = 0x7f150876;

        public static final int ColorAccent_4bb41e = 0x7f150877;

        public static final int ColorAccent_4bb42d = 0x7f150878;

        public static final int ColorAccent_4bb43c = 0x7f150879;

        public static final int ColorAccent_4bb44b = 0x7f15087a;

        public static final int ColorAccent_4bb45a = 0x7f15087b;

        public static final int ColorAccent_4bb469 = 0x7f15087c;

        public static final int ColorAccent_4bb478 = 0x7f15087d;

        public static final int ColorAccent_4bb487 = 0x7f15087e;

        public static final int ColorAccent_4bb496 = 0x7f15087f;

        public static final int ColorAccent_4bb4a5 = 0x7f150880;

        public static final int ColorAccent_4bb4b4 = 0x7f150881;

        public static final int ColorAccent_4bb4c3 = 0x7f150882;

        public static final int ColorAccent_4bb4d2 = 0x7f150883;

        public static final int ColorAccent_4bb4e1 = 0x7f150884;

        public static final int ColorAccent_4bb4f0 = 0x7f150885;

        public static final int ColorAccent_4bb4ff = 0x7f150886;

        public static final int ColorAccent_4bc300 = 0x7f150887;

        public static final int ColorAccent_4bc30f = 0x7f150888;

        public static final int ColorAccent_4bc31e = 0x7f150889;

        public static final int ColorAccent_4bc32d = 0x7f15088a;

        public static final int ColorAccent_4bc33c = 0x7f15088b;

        public static final int ColorAccent_4bc34b = 0x7f15088c;

        public static final int ColorAccent_4bc35a = 0x7f15088d;

        public static final int ColorAccent_4bc369 = 0x7f15088e;

        public static final int ColorAccent_4bc378 = 0x7f15088f;

        public static final int ColorAccent_4bc387 = 0x7f150890;

        public static final int ColorAccent_4bc396 = 0x7f150891;

        public static final int ColorAccent_4bc3a5 = 0x7f150892;

        public static final int ColorAccent_4bc3b4 = 0x7f150893;

        public static final int ColorAccent_4bc3c3 = 0x7f150894;

        public static final int ColorAccent_4bc3d2 = 0x7f150895;

        public static final int ColorAccent_4bc3e1 = 0x7f150896;

        public static final int ColorAccent_4bc3f0 = 0x7f150897;

        public static final int ColorAccent_4bc3ff = 0x7f150898;

        public static final int ColorAccent_4bd200 = 0x7f150899;

        public static final int ColorAccent_4bd20f = 0x7f15089a;

        public static final int ColorAccent_4bd21e = 0x7f15089b;

        public static final int ColorAccent_4bd22d = 0x7f15089c;

        public static final int ColorAccent_4bd23c = 0x7f15089d;

        public static final int ColorAccent_4bd24b = 0x7f15089e;

        public static final int ColorAccent_4bd25a = 0x7f15089f;

        public static final int ColorAccent_4bd269 = 0x7f1508a0;

        public static final int ColorAccent_4bd278 = 0x7f1508a1;

        public static final int ColorAccent_4bd287 = 0x7f1508a2;

        public static final int ColorAccent_4bd296 = 0x7f1508a3;

        public static final int ColorAccent_4bd2a5 = 0x7f1508a4;

        public static final int ColorAccent_4bd2b4 = 0x7f1508a5;

        public static final int ColorAccent_4bd2c3 = 0x7f1508a6;

        public static final int ColorAccent_4bd2d2 = 0x7f1508a7;

        public static final int ColorAccent_4bd2e1 = 0x7f1508a8;

        public static final int ColorAccent_4bd2f0 = 0x7f1508a9;

        public static final int ColorAccent_4bd2ff = 0x7f1508aa;

        public static final int ColorAccent_4be100 = 0x7f1508ab;

        public static final int ColorAccent_4be10f = 0x7f1508ac;

        public static final int ColorAccent_4be11e = 0x7f1508ad;

        public static final int ColorAccent_4be12d = 0x7f1508ae;

        public static final int ColorAccent_4be13c = 0x7f1508af;

        public static final int ColorAccent_4be14b = 0x7f1508b0;

        public static final int ColorAccent_4be15a = 0x7f1508b1;

        public static final int ColorAccent_4be169 = 0x7f1508b2;

        public static final int ColorAccent_4be178 = 0x7f1508b3;

        public static final int ColorAccent_4be187 = 0x7f1508b4;

        public static final int ColorAccent_4be196 = 0x7f1508b5;

        public static final int ColorAccent_4be1a5 = 0x7f1508b6;

        public static final int ColorAccent_4be1b4 = 0x7f1508b7;

        public static final int ColorAccent_4be1c3 = 0x7f1508b8;

        public static final int ColorAccent_4be1d2 = 0x7f1508b9;

        public static final int ColorAccent_4be1e1 = 0x7f1508ba;

        public static final int ColorAccent_4be1f0 = 0x7f1508bb;

        public static final int ColorAccent_4be1ff = 0x7f1508bc;

        public static final int ColorAccent_4bf000 = 0x7f1508bd;

        public static final int ColorAccent_4bf00f = 0x7f1508be;

        public static final int ColorAccent_4bf01e = 0x7f1508bf;

        public static final int ColorAccent_4bf02d = 0x7f1508c0;

        public static final int ColorAccent_4bf03c = 0x7f1508c1;

        public static final int ColorAccent_4bf04b = 0x7f1508c2;

        public static final int ColorAccent_4bf05a = 0x7f1508c3;

        public static final int ColorAccent_4bf069 = 0x7f1508c4;

        public static final int ColorAccent_4bf078 = 0x7f1508c5;

        public static final int ColorAccent_4bf087 = 0x7f1508c6;

        public static final int ColorAccent_4bf096 = 0x7f1508c7;

        public static final int ColorAccent_4bf0a5 = 0x7f1508c8;

        public static final int ColorAccent_4bf0b4 = 0x7f1508c9;

        public static final int ColorAccent_4bf0c3 = 0x7f1508ca;

        public static final int ColorAccent_4bf0d2 = 0x7f1508cb;

        public static final int ColorAccent_4bf0e1 = 0x7f1508cc;

        public static final int ColorAccent_4bf0f0 = 0x7f1508cd;

        public static final int ColorAccent_4bf0ff = 0x7f1508ce;

        public static final int ColorAccent_4bff00 = 0x7f1508cf;

        public static final int ColorAccent_4bff0f = 0x7f1508d0;

        public static final int ColorAccent_4bff1e = 0x7f1508d1;

        public static final int ColorAccent_4bff2d = 0x7f1508d2;

        public static final int ColorAccent_4bff3c = 0x7f1508d3;

        public static final int ColorAccent_4bff4b = 0x7f1508d4;

        public static final int ColorAccent_4bff5a = 0x7f1508d5;

        public static final int ColorAccent_4bff69 = 0x7f1508d6;

        public static final int ColorAccent_4bff78 = 0x7f1508d7;

        public static final int ColorAccent_4bff87 = 0x7f1508d8;

        public static final int ColorAccent_4bff96 = 0x7f1508d9;

        public static final int ColorAccent_4bffa5 = 0x7f1508da;

        public static final int ColorAccent_4bffb4 = 0x7f1508db;

        public static final int ColorAccent_4bffc3 = 0x7f1508dc;

        public static final int ColorAccent_4bffd2 = 0x7f1508dd;

        public static final int ColorAccent_4bffe1 = 0x7f1508de;
    }
}
