/*
 * Encrypts strings with AES-CBC and decrypts them back, keyed by the SHA-256 digest of the
 * constructor's key string. encrypt puts a random 16-byte IV before the ciphertext and
 * Base64-encodes both, and decrypt decodes that text and splits it at byte 16 before decrypting.
 */
package me.mystream.project.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES256-CBC
 * iv(16byte) + crypto
 */
internal class AESCipher(private val key: String) {

    //初始化

    private fun createCipher(mode: Int, ivBytes: ByteArray): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // SHA-256 gives 32 bytes, so the key is AES-256 whatever the key string's length.
        val keySpec = SecretKeySpec(getSha256(key), "AES")
        val iv = IvParameterSpec(ivBytes)
        cipher.init(mode, keySpec, iv)
        return cipher
    }

    //获取SHA256
    private fun getSha256(str: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.reset()
        return digest.digest(str.toByteArray())
    }

    //解密
    fun decrypt(data: String): ByteArray {
        val dataBytes = Base64.decode(data, Base64.DEFAULT)
        val iv = dataBytes.take(16).toByteArray()
        val crypto = dataBytes.drop(16).toByteArray()
        return createCipher(Cipher.DECRYPT_MODE, iv).doFinal(crypto)
    }

    //加密
    fun encrypt(raw: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = ByteArray(16)
        val secureRandom = SecureRandom()
        // A new random IV on each call makes equal inputs encrypt to different outputs.
        secureRandom.nextBytes(iv)
        val keySpec = SecretKeySpec(getSha256(key), "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        // Padding rounds up to whole 16-byte blocks, so a 5-byte input gives 16 bytes and a
        // 16-byte input gives 32.
        val cipherText = cipher.doFinal(raw.toByteArray())
        // 将 IV 和 cipherText 组合在一起
        val combinedData = ByteArray(iv.size + cipherText.size)
        System.arraycopy(iv, 0, combinedData, 0, iv.size)
        System.arraycopy(cipherText, 0, combinedData, iv.size, cipherText.size)
        // 使用 Base64 进行编码
        return Base64.encodeToString(combinedData, Base64.DEFAULT)
    }

}
