package com.patrykandpatrick.vico.views;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int absolutelyBearishRelativelyBearishCandleStyle = 2130968578;

    public static final int absolutelyBearishRelativelyBullishCandleStyle = 2130968579;

    public static final int absolutelyBearishRelativelyNeutralCandleStyle = 2130968580;

    public static final int absolutelyBullishRelativelyBearishCandleStyle = 2130968581;

    public static final int absolutelyBullishRelativelyBullishCandleStyle = 2130968582;

    public static final int absolutelyBullishRelativelyNeutralCandleStyle = 2130968583;

    public static final int absolutelyNeutralRelativelyBearishCandleStyle = 2130968584;

    public static final int absolutelyNeutralRelativelyBullishCandleStyle = 2130968585;

    public static final int absolutelyNeutralRelativelyNeutralCandleStyle = 2130968586;

    public static final int addExtremeHorizontalAxisLabelPadding = 2130968631;

    public static final int axisStyle = 2130968670;

    public static final int backgroundStyle = 2130968681;

    public static final int bearishCandleStyle = 2130968708;

    public static final int bodyStyle = 2130968724;

    public static final int bottomAxisStyle = 2130968731;

    public static final int bottomEndCornerSize = 2130968732;

    public static final int bottomEndCornerTreatment = 2130968733;

    public static final int bottomStartCornerSize = 2130968739;

    public static final int bottomStartCornerTreatment = 2130968740;

    public static final int bottomWickStyle = 2130968741;

    public static final int bullishCandleStyle = 2130968756;

    public static final int candleSpacing = 2130968775;

    public static final int candleStyle = 2130968776;

    public static final int candlestickLayerStyle = 2130968777;

    public static final int chartHorizontalScrollingEnabled = 2130968845;

    public static final int chartZoomEnabled = 2130968846;

    public static final int color = 2130968921;

    public static final int column1Style = 2130968988;

    public static final int column2Style = 2130968989;

    public static final int column3Style = 2130968990;

    public static final int columnCollectionSpacing = 2130968991;

    public static final int columnLayerStyle = 2130968992;

    public static final int cornerSize = 2130969048;

    public static final int cornerTreatment = 2130969053;

    public static final int curvature = 2130969079;

    public static final int dashGapLength = 2130969093;

    public static final int dashLength = 2130969094;

    public static final int dataLabelRotationDegrees = 2130969096;

    public static final int dataLabelStyle = 2130969097;

    public static final int dataLabelVerticalPosition = 2130969098;

    public static final int endAxisStyle = 2130969192;

    public static final int endFadingEdgeWidth = 2130969193;

    public static final int fadingEdgeVisibilityInterpolator = 2130969266;

    public static final int fadingEdgeVisibilityThreshold = 2130969267;

    public static final int fadingEdgeWidth = 2130969268;

    public static final int fontFamily = 2130969317;

    public static final int fontStyle = 2130969326;

    public static final int gapLength = 2130969337;

    public static final int gradientBottomColor = 2130969340;

    public static final int gradientTopColor = 2130969341;

    public static final int groupedColumnSpacing = 2130969355;

    public static final int guidelineStyle = 2130969356;

    public static final int horizontalAxisLabelOffset = 2130969382;

    public static final int horizontalAxisLabelSpacing = 2130969383;

    public static final int horizontalLayout = 2130969387;

    public static final int labelBackground = 2130969472;

    public static final int labelColor = 2130969474;

    public static final int labelRotationDegrees = 2130969477;

    public static final int labelStyle = 2130969478;

    public static final int layeredComponentPadding = 2130969485;

    public static final int layeredComponentStyle = 2130969486;

    public static final int layers = 2130969487;

    public static final int line1Style = 2130969565;

    public static final int line2Style = 2130969566;

    public static final int line3Style = 2130969567;

    public static final int lineLayerStyle = 2130969569;

    public static final int lineStyle = 2130969571;

    public static final int margin = 2130969593;

    public static final int marginBottom = 2130969594;

    public static final int marginEnd = 2130969596;

    public static final int marginHorizontal = 2130969597;

    public static final int marginStart = 2130969600;

    public static final int marginTop = 2130969601;

    public static final int marginVertical = 2130969603;

    public static final int maxVerticalAxisItemCount = 2130969669;

    public static final int mergeMode = 2130969693;

    public static final int minCandleBodyHeight = 2130969697;

    public static final int negativeColor = 2130969782;

    public static final int negativeGradientBottomColor = 2130969783;

    public static final int negativeGradientTopColor = 2130969784;

    public static final int neutralCandleStyle = 2130969788;

    public static final int overlayingComponentPadding = 2130969806;

    public static final int overlayingComponentStyle = 2130969807;

    public static final int pointSize = 2130969844;

    public static final int pointSpacing = 2130969845;

    public static final int pointStyle = 2130969846;

    public static final int positiveColor = 2130969858;

    public static final int positiveGradientBottomColor = 2130969859;

    public static final int positiveGradientTopColor = 2130969860;

    public static final int previewColumnSeriesCount = 2130969880;

    public static final int previewLineSeriesCount = 2130969883;

    public static final int previewMaxX = 2130969884;

    public static final int previewMaxY = 2130969885;

    public static final int previewMinX = 2130969886;

    public static final int previewMinY = 2130969887;

    public static final int scalableEndContentPadding = 2130969930;

    public static final int scalableStartContentPadding = 2130969931;

    public static final int scaleCandleWicks = 2130969932;

    public static final int scrollEnabled = 2130969938;

    public static final int shapeStyle = 2130969984;

    public static final int shiftExtremeHorizontalAxisTicks = 2130969985;

    public static final int shiftTopVerticalAxisLines = 2130969986;

    public static final int showBottomAxis = 2130970012;

    public static final int showDataLabels = 2130970013;

    public static final int showEndAxis = 2130970016;

    public static final int showGuidelines = 2130970017;

    public static final int showLine = 2130970018;

    public static final int showStartAxis = 2130970023;

    public static final int showTicks = 2130970025;

    public static final int showTitle = 2130970026;

    public static final int showTopAxis = 2130970027;

    public static final int startAxisStyle = 2130970073;

    public static final int startFadingEdgeWidth = 2130970075;

    public static final int strokeColor = 2130970098;

    public static final int strokeThickness = 2130970099;

    public static final int textAlignment = 2130970167;

    public static final int thickness = 2130970251;

    public static final int tickLength = 2130970270;

    public static final int tickStyle = 2130970276;

    public static final int title = 2130970284;

    public static final int titleStyle = 2130970296;

    public static final int topAxisStyle = 2130970310;

    public static final int topEndCornerSize = 2130970311;

    public static final int topEndCornerTreatment = 2130970312;

    public static final int topStartCornerSize = 2130970314;

    public static final int topStartCornerTreatment = 2130970315;

    public static final int topWickStyle = 2130970316;

    public static final int typeface = 2130970355;

    public static final int unscalableEndContentPadding = 2130970357;

    public static final int unscalableStartContentPadding = 2130970358;

    public static final int verticalAxisHorizontalLabelPosition = 2130970369;

    public static final int verticalAxisItemCount = 2130970370;

    public static final int verticalAxisVerticalLabelPosition = 2130970371;

    public static final int zoomEnabled = 2130970410;

    private attr() {
    }
  }

  public static final class id {
    public static final int absolute = 2131361812;

    public static final int absoluteRelative = 2131361813;

    public static final int bottom = 2131361959;

    public static final int center = 2131362036;

    public static final int cut = 2131362108;

    public static final int fullWidth = 2131362307;

    public static final int grouped = 2131362322;

    public static final int inside = 2131362431;

    public static final int monospace = 2131362528;

    public static final int normal = 2131362700;

    public static final int opposite = 2131362737;

    public static final int outside = 2131362739;

    public static final int rounded = 2131363042;

    public static final int sans = 2131363045;

    public static final int segmented = 2131363099;

    public static final int serif = 2131363105;

    public static final int stacked = 2131363169;

    public static final int top = 2131363278;

    private id() {
    }
  }

  public static final class styleable {
    public static final int[] AxisStyle = new int[]{
      2130968631, 2130969356, 2130969382, 2130969383, 2130969472, 2130969477,
      2130969478, 2130969571, 2130969669, 2130969985, 2130969986, 2130970017,
      2130970018, 2130970025, 2130970026, 2130970270, 2130970276, 2130970284,
      2130970296, 2130970369, 2130970370, 2130970371
    };

    public static final int AxisStyle_addExtremeHorizontalAxisLabelPadding = 0;

    public static final int AxisStyle_guidelineStyle = 1;

    public static final int AxisStyle_horizontalAxisLabelOffset = 2;

    public static final int AxisStyle_horizontalAxisLabelSpacing = 3;

    public static final int AxisStyle_labelBackground = 4;

    public static final int AxisStyle_labelRotationDegrees = 5;

    public static final int AxisStyle_labelStyle = 6;

    public static final int AxisStyle_lineStyle = 7;

    public static final int AxisStyle_maxVerticalAxisItemCount = 8;

    public static final int AxisStyle_shiftExtremeHorizontalAxisTicks = 9;

    public static final int AxisStyle_shiftTopVerticalAxisLines = 10;

    public static final int AxisStyle_showGuidelines = 11;

    public static final int AxisStyle_showLine = 12;

    public static final int AxisStyle_showTicks = 13;

    public static final int AxisStyle_showTitle = 14;

    public static final int AxisStyle_tickLength = 15;

    public static final int AxisStyle_tickStyle = 16;

    public static final int AxisStyle_title = 17;

    public static final int AxisStyle_titleStyle = 18;

    public static final int AxisStyle_verticalAxisHorizontalLabelPosition = 19;

    public static final int AxisStyle_verticalAxisItemCount = 20;

    public static final int AxisStyle_verticalAxisVerticalLabelPosition = 21;

    public static final int[] CandleStyle = new int[]{
      2130968724, 2130968741, 2130970316
    };

    public static final int CandleStyle_bodyStyle = 0;

    public static final int CandleStyle_bottomWickStyle = 1;

    public static final int CandleStyle_topWickStyle = 2;

    public static final int[] CandlestickCartesianLayerStyle = new int[]{
      2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
      2130968584, 2130968585, 2130968586, 2130968708, 2130968756, 2130968775,
      2130968776, 2130969697, 2130969788, 2130969932
    };

    public static final int CandlestickCartesianLayerStyle_absolutelyBearishRelativelyBearishCandleStyle = 0;

    public static final int CandlestickCartesianLayerStyle_absolutelyBearishRelativelyBullishCandleStyle = 1;

    public static final int CandlestickCartesianLayerStyle_absolutelyBearishRelativelyNeutralCandleStyle = 2;

    public static final int CandlestickCartesianLayerStyle_absolutelyBullishRelativelyBearishCandleStyle = 3;

    public static final int CandlestickCartesianLayerStyle_absolutelyBullishRelativelyBullishCandleStyle = 4;

    public static final int CandlestickCartesianLayerStyle_absolutelyBullishRelativelyNeutralCandleStyle = 5;

    public static final int CandlestickCartesianLayerStyle_absolutelyNeutralRelativelyBearishCandleStyle = 6;

    public static final int CandlestickCartesianLayerStyle_absolutelyNeutralRelativelyBullishCandleStyle = 7;

    public static final int CandlestickCartesianLayerStyle_absolutelyNeutralRelativelyNeutralCandleStyle = 8;

    public static final int CandlestickCartesianLayerStyle_bearishCandleStyle = 9;

    public static final int CandlestickCartesianLayerStyle_bullishCandleStyle = 10;

    public static final int CandlestickCartesianLayerStyle_candleSpacing = 11;

    public static final int CandlestickCartesianLayerStyle_candleStyle = 12;

    public static final int CandlestickCartesianLayerStyle_minCandleBodyHeight = 13;

    public static final int CandlestickCartesianLayerStyle_neutralCandleStyle = 14;

    public static final int CandlestickCartesianLayerStyle_scaleCandleWicks = 15;

    public static final int[] CartesianChartView = new int[]{
      2130968670, 2130968731, 2130968777, 2130968845, 2130968846, 2130968992,
      2130969192, 2130969193, 2130969266, 2130969267, 2130969268, 2130969387,
      2130969487, 2130969569, 2130969880, 2130969883, 2130969884, 2130969885,
      2130969886, 2130969887, 2130969930, 2130969931, 2130969938, 2130970012,
      2130970016, 2130970023, 2130970027, 2130970073, 2130970075, 2130970310,
      2130970357, 2130970358, 2130970410
    };

    public static final int CartesianChartView_axisStyle = 0;

    public static final int CartesianChartView_bottomAxisStyle = 1;

    public static final int CartesianChartView_candlestickLayerStyle = 2;

    public static final int CartesianChartView_chartHorizontalScrollingEnabled = 3;

    public static final int CartesianChartView_chartZoomEnabled = 4;

    public static final int CartesianChartView_columnLayerStyle = 5;

    public static final int CartesianChartView_endAxisStyle = 6;

    public static final int CartesianChartView_endFadingEdgeWidth = 7;

    public static final int CartesianChartView_fadingEdgeVisibilityInterpolator = 8;

    public static final int CartesianChartView_fadingEdgeVisibilityThreshold = 9;

    public static final int CartesianChartView_fadingEdgeWidth = 10;

    public static final int CartesianChartView_horizontalLayout = 11;

    public static final int CartesianChartView_layers = 12;

    public static final int CartesianChartView_lineLayerStyle = 13;

    public static final int CartesianChartView_previewColumnSeriesCount = 14;

    public static final int CartesianChartView_previewLineSeriesCount = 15;

    public static final int CartesianChartView_previewMaxX = 16;

    public static final int CartesianChartView_previewMaxY = 17;

    public static final int CartesianChartView_previewMinX = 18;

    public static final int CartesianChartView_previewMinY = 19;

    public static final int CartesianChartView_scalableEndContentPadding = 20;

    public static final int CartesianChartView_scalableStartContentPadding = 21;

    public static final int CartesianChartView_scrollEnabled = 22;

    public static final int CartesianChartView_showBottomAxis = 23;

    public static final int CartesianChartView_showEndAxis = 24;

    public static final int CartesianChartView_showStartAxis = 25;

    public static final int CartesianChartView_showTopAxis = 26;

    public static final int CartesianChartView_startAxisStyle = 27;

    public static final int CartesianChartView_startFadingEdgeWidth = 28;

    public static final int CartesianChartView_topAxisStyle = 29;

    public static final int CartesianChartView_unscalableEndContentPadding = 30;

    public static final int CartesianChartView_unscalableStartContentPadding = 31;

    public static final int CartesianChartView_zoomEnabled = 32;

    public static final int[] ColumnCartesianLayerStyle = new int[]{
      2130968988, 2130968989, 2130968990, 2130968991, 2130969096, 2130969097,
      2130969098, 2130969355, 2130969693, 2130970013
    };

    public static final int ColumnCartesianLayerStyle_column1Style = 0;

    public static final int ColumnCartesianLayerStyle_column2Style = 1;

    public static final int ColumnCartesianLayerStyle_column3Style = 2;

    public static final int ColumnCartesianLayerStyle_columnCollectionSpacing = 3;

    public static final int ColumnCartesianLayerStyle_dataLabelRotationDegrees = 4;

    public static final int ColumnCartesianLayerStyle_dataLabelStyle = 5;

    public static final int ColumnCartesianLayerStyle_dataLabelVerticalPosition = 6;

    public static final int ColumnCartesianLayerStyle_groupedColumnSpacing = 7;

    public static final int ColumnCartesianLayerStyle_mergeMode = 8;

    public static final int ColumnCartesianLayerStyle_showDataLabels = 9;

    public static final int[] ComponentStyle = new int[]{
      2130968921, 2130969485, 2130969486, 2130969806, 2130969807, 2130969984,
      2130970098, 2130970099
    };

    public static final int ComponentStyle_color = 0;

    public static final int ComponentStyle_layeredComponentPadding = 1;

    public static final int ComponentStyle_layeredComponentStyle = 2;

    public static final int ComponentStyle_overlayingComponentPadding = 3;

    public static final int ComponentStyle_overlayingComponentStyle = 4;

    public static final int ComponentStyle_shapeStyle = 5;

    public static final int ComponentStyle_strokeColor = 6;

    public static final int ComponentStyle_strokeThickness = 7;

    public static final int[] LineCartesianLayerStyle = new int[]{
      2130969565, 2130969566, 2130969567, 2130969845
    };

    public static final int LineCartesianLayerStyle_line1Style = 0;

    public static final int LineCartesianLayerStyle_line2Style = 1;

    public static final int LineCartesianLayerStyle_line3Style = 2;

    public static final int LineCartesianLayerStyle_pointSpacing = 3;

    public static final int[] LineComponentStyle = new int[]{
      2130968921, 2130969984, 2130970098, 2130970099, 2130970251
    };

    public static final int LineComponentStyle_color = 0;

    public static final int LineComponentStyle_shapeStyle = 1;

    public static final int LineComponentStyle_strokeColor = 2;

    public static final int LineComponentStyle_strokeThickness = 3;

    public static final int LineComponentStyle_thickness = 4;

    public static final int[] LineStyle = new int[]{
      2130968921, 2130969079, 2130969096, 2130969097, 2130969098, 2130969340,
      2130969341, 2130969782, 2130969783, 2130969784, 2130969844, 2130969846,
      2130969858, 2130969859, 2130969860, 2130970013, 2130970251
    };

    public static final int LineStyle_color = 0;

    public static final int LineStyle_curvature = 1;

    public static final int LineStyle_dataLabelRotationDegrees = 2;

    public static final int LineStyle_dataLabelStyle = 3;

    public static final int LineStyle_dataLabelVerticalPosition = 4;

    public static final int LineStyle_gradientBottomColor = 5;

    public static final int LineStyle_gradientTopColor = 6;

    public static final int LineStyle_negativeColor = 7;

    public static final int LineStyle_negativeGradientBottomColor = 8;

    public static final int LineStyle_negativeGradientTopColor = 9;

    public static final int LineStyle_pointSize = 10;

    public static final int LineStyle_pointStyle = 11;

    public static final int LineStyle_positiveColor = 12;

    public static final int LineStyle_positiveGradientBottomColor = 13;

    public static final int LineStyle_positiveGradientTopColor = 14;

    public static final int LineStyle_showDataLabels = 15;

    public static final int LineStyle_thickness = 16;

    public static final int[] ShapeStyle = new int[]{
      2130968732, 2130968733, 2130968739, 2130968740, 2130969048, 2130969053,
      2130969093, 2130969094, 2130969337, 2130970311, 2130970312, 2130970314,
      2130970315
    };

    public static final int ShapeStyle_bottomEndCornerSize = 0;

    public static final int ShapeStyle_bottomEndCornerTreatment = 1;

    public static final int ShapeStyle_bottomStartCornerSize = 2;

    public static final int ShapeStyle_bottomStartCornerTreatment = 3;

    public static final int ShapeStyle_cornerSize = 4;

    public static final int ShapeStyle_cornerTreatment = 5;

    public static final int ShapeStyle_dashGapLength = 6;

    public static final int ShapeStyle_dashLength = 7;

    public static final int ShapeStyle_gapLength = 8;

    public static final int ShapeStyle_topEndCornerSize = 9;

    public static final int ShapeStyle_topEndCornerTreatment = 10;

    public static final int ShapeStyle_topStartCornerSize = 11;

    public static final int ShapeStyle_topStartCornerTreatment = 12;

    public static final int[] TextComponentStyle = new int[]{
      16842901, 16842923, 16842965, 16842967, 16842969, 16843091, 16843173,
      16843692, 16843699, 16843700, 16844093, 16844094, 16844095, 16844165,
      2130968681, 2130969317, 2130969326, 2130969474, 2130969593, 2130969594,
      2130969596, 2130969597, 2130969600, 2130969601, 2130969603, 2130970167,
      2130970355
    };

    public static final int TextComponentStyle_android_color = 6;

    public static final int TextComponentStyle_android_ellipsize = 1;

    public static final int TextComponentStyle_android_fontFamily = 7;

    public static final int TextComponentStyle_android_fontStyle = 12;

    public static final int TextComponentStyle_android_maxLines = 5;

    public static final int TextComponentStyle_android_padding = 2;

    public static final int TextComponentStyle_android_paddingBottom = 4;

    public static final int TextComponentStyle_android_paddingEnd = 9;

    public static final int TextComponentStyle_android_paddingHorizontal = 10;

    public static final int TextComponentStyle_android_paddingStart = 8;

    public static final int TextComponentStyle_android_paddingTop = 3;

    public static final int TextComponentStyle_android_paddingVertical = 11;

    public static final int TextComponentStyle_android_textFontWeight = 13;

    public static final int TextComponentStyle_android_textSize = 0;

    public static final int TextComponentStyle_backgroundStyle = 14;

    public static final int TextComponentStyle_fontFamily = 15;

    public static final int TextComponentStyle_fontStyle = 16;

    public static final int TextComponentStyle_labelColor = 17;

    public static final int TextComponentStyle_margin = 18;

    public static final int TextComponentStyle_marginBottom = 19;

    public static final int TextComponentStyle_marginEnd = 20;

    public static final int TextComponentStyle_marginHorizontal = 21;

    public static final int TextComponentStyle_marginStart = 22;

    public static final int TextComponentStyle_marginTop = 23;

    public static final int TextComponentStyle_marginVertical = 24;

    public static final int TextComponentStyle_textAlignment = 25;

    public static final int TextComponentStyle_typeface = 26;

    private styleable() {
    }
  }
}
