/*
 * Turns a static QRIS payload into a dynamic one with an amount and optional fee, and renders any
 * text as a QR bitmap. generateDynamicQris rebuilds the payload, then calls convertCRC16 to append
 * a fresh four-character checksum.
 */
package me.mystream.project.utils

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

object QRIS {
    // Fungsi untuk menghitung CRC16 dari string
    fun convertCRC16(input: String): String {
        // Uses initial value 0xFFFF and polynomial 0x1021, with each character code fed into the
        // high byte.
        var crc = 0xFFFF
        for (element in input) {
            crc = crc xor (element.code shl 8)
            for (i in 0..7) {
                crc = if ((crc and 0x8000) != 0) {
                    (crc shl 1) xor 0x1021
                } else {
                    crc shl 1
                }
            }
        }
        // Shifts let crc grow past 16 bits, so it is masked and padded, e.g. 0xA3 becomes 00A3.
        return (crc and 0xFFFF).toString(16).uppercase().padStart(4, '0')
    }

    // Fungsi untuk membuat QRIS Dinamis
    @Suppress("SameParameterValue")
    fun generateDynamicQris(qris: String, amount: String, feeValue: Int = 0): String {
        // Periksa nilai tidak boleh kosong
        if (qris.isEmpty() || amount.isEmpty()) {
            throw IllegalArgumentException("QRIS and amount cannot be empty.")
        }

        // Ubah QRIS statis menjadi dinamis
        val modifiedQris = qris.dropLast(4).replace("010211", "010212")
        // dropLast(4) above removes the old checksum. New fields go just before the 5802ID marker,
        // so the payload must contain it.
        val qrisParts = modifiedQris.split("5802ID")

        if (qrisParts.size < 2) {
            throw IllegalArgumentException("Invalid QRIS format")
        }

        // Membuat field nominal transaksi
        val amountField = "54" + amount.length.toString().padStart(2, '0') + amount

        // Membuat field fee transaksi
        var feeField = ""
        // Amount 10000 gives 540510000. A fee is added only when positive, e.g. 500 gives
        // 5502025603500.
        if (feeValue > 0) {
            val feeLength = feeValue.toString().length
            feeField = "55020256${feeLength.toString().padStart(2, '0')}$feeValue"
        }

        // Menggabungkan bagian QRIS
        val qrisWithAmount = qrisParts[0] + amountField + feeField + "5802ID" + qrisParts[1]

        // Menghitung CRC dan menambahkan ke QR
        val crc = convertCRC16(qrisWithAmount)
        // The checksum covers all text before it, including whatever preceded the removed four
        // characters.
        return "$qrisWithAmount$crc"
    }

    // Fungsi untuk menghasilkan QR code dari string
    fun generateQRCode(content: String): Bitmap? {
        val writer = QRCodeWriter()
        return try {
            val bitMatrix: BitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Set modules become opaque black and the rest opaque white.
                    bmp[x, y] = if (bitMatrix[x, y]) -0x1000000 else -0x1
                }
            }
            bmp
        } catch (e: WriterException) {
            e.printStackTrace()
            // Encoding failure returns null, so callers must handle a missing bitmap.
            null
        }
    }
}
