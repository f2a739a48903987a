/*
 * Provides a fixed table of genre categories with display colours and a matching table of badges,
 * each looked up by exact name. WeeklyDataStorage keeps per-day maps of key-to-count values in
 * shared preferences, keyed by formatted date. Each write reads the whole stored map, merges one
 * day, trims the oldest inserted day, and writes the whole map back as JSON. Reads go through the
 * same decode path, so every getter returns null when no context or no stored value exists.
 */
package me.mystream.project.core.cache

import android.content.Context

import com.fasterxml.jackson.core.type.TypeReference

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.mystream.project.AcraApplication
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.data.DataStore

object CacheActivity {

    /**
     * Name is the lookup key used by getColorForCategory; color is a "#RRGGBB" hex string.
     */
    data class Category(
        val name: String,
        val color: String
    )


    /**
     * Name matches a Category name so a badge can be found from a category; title, description and
     * emoji are the display content.
     */
    data class Badge(
        val name: String,
        val title: String,
        val description: String,
        val emoji: String
    )

    /**
     * Colours are not unique (Romance and Parody share one value), so a colour cannot be mapped
     * back to a single category name.
     */
    private val ActivityCategory = listOf(
        Category("Action", "#FF5733"),
        Category("Adventure", "#FFC300"),
        Category("Comedy", "#28B463"),
        Category("Drama", "#C70039"),
        Category("Ecchi", "#F39C12"),
        Category("Fantasy", "#8E44AD"),
        Category("Game", "#3498DB"),
        Category("Historical", "#AAB7B8"),
        Category("Horror", "#2C3E50"),
        Category("Isekai", "#FF9800"),
        Category("Magic", "#9B59B6"),
        Category("Martial Arts", "#E74C3C"),
        Category("Mecha", "#34495E"),
        Category("Military", "#4CAF50"),
        Category("Music", "#F1C40F"),
        Category("Mystery", "#9E9E9E"),
        Category("Psychological", "#D32F2F"),
        Category("Parody", "#E91E63"),
        Category("Police", "#1976D2"),
        Category("Romance", "#E91E63"),
        Category("School", "#3F51B5"),
        Category("Sci-Fi", "#00BCD4"),
        Category("Seinen", "#9E9E9E"),
        Category("Shoujo", "#F06292"),
        Category("Shoujo Ai", "#F48FB1"),
        Category("Shounen", "#FFC107"),
        Category("Slice of Life", "#FFEB3B"),
        Category("Sports", "#FF5722"),
        Category("Supernatural", "#8E44AD")
    )

    /**
     * Contains an "Others" entry with no matching Category, so getBadgeByName("Others") finds a
     * badge but getColorForCategory("Others") falls back to its default.
     */
    private val badges = listOf(
        Badge("Action", "Penggemar Aksi", "Kamu adalah penggemar aksi sejati! Setiap adegan penuh ketegangan dan pertarungan membuat adrenalinmu meningkat. Kamu tidak pernah melewatkan film atau serial yang menawarkan aksi spektakuler dan pertarungan yang mendebarkan.", "\ud83d\udca5"),
        Badge("Adventure", "Petualang Sejati", "Kamu adalah seorang pencari petualangan sejati! Dengan setiap video yang kamu tonton, kamu merasakan semangat eksplorasi dan kebebasan. Dari pemandangan alam yang menakjubkan hingga tantangan ekstrem, kamu selalu siap untuk menjelajahi dunia.", "\ud83c\udf0d"),
        Badge("Comedy", "Raja Tawa", "Kamu tidak bisa menolak tawa! Setiap komedi yang kamu tonton membuat harimu lebih ceria. Kamu suka membagikan momen lucu dan selalu mencari cara untuk membuat orang lain tersenyum.", "\ud83d\ude02"),
        Badge("Drama", "Pecinta Drama", "Kamu lebih sering menonton drama, baik itu serial maupun film, dan selalu mengikuti perkembangan cerita dengan antusias. Kamu punya kemampuan untuk merasakan emosi para karakter dan sering membahas plot twist dengan teman-teman.", "\ud83c\udfad"),
        Badge("Ecchi", "Penggemar Ecchi", "Kamu suka dengan elemen yang sedikit nakal dalam cerita! Genre ini selalu berhasil menarik perhatianmu dengan humor dan situasi menggoda yang membuatmu tertawa.", "\ud83d\ude09"),
        Badge("Fantasy", "Pencinta Fantasi", "Dunia imajinasi adalah tempat favoritmu! Kamu terpesona oleh kisah-kisah ajaib, makhluk fantastis, dan petualangan epik yang membawamu jauh dari kenyataan.", "\ud83e\udd84"),
        Badge("Game", "Gamer Sejati", "Kamu adalah gamer sejati yang selalu mengikuti perkembangan terbaru dalam dunia game. Setiap video tentang permainan membuatmu bersemangat untuk menjajal pengalaman baru.", "\ud83c\udfae"),
        Badge("Historical", "Sejarah Hidup", "Kamu mencintai cerita yang mengangkat kisah-kisah dari masa lalu. Melalui video ini, kamu belajar tentang peristiwa bersejarah dan tokoh-tokoh yang membentuk dunia.", "\ud83c\udfdb\ufe0f"),
        Badge("Horror", "Pecinta Horor", "Kamu menyukai ketegangan dan kengerian! Setiap film atau serial horor yang kamu tonton membuatmu merinding dan terus menunggu kejutan selanjutnya.", "\ud83d\udc7b"),
        Badge("Isekai", "Pengembara Isekai", "Kamu terpesona oleh dunia lain dan petualangan yang tak terduga! Setiap cerita isekai membawamu ke tempat baru yang penuh dengan keajaiban dan tantangan.", "\ud83c\udf0c"),
        Badge("Magic", "Pencari Keajaiban", "Kamu terpesona oleh dunia sihir dan keajaiban! Setiap cerita yang melibatkan kekuatan magis membuatmu bermimpi dan berfantasi tentang kemungkinan yang tak terbatas.", "\u2728"),
        Badge("Martial Arts", "Penggemar Seni Bela Diri", "Kamu menyukai keindahan gerakan dan teknik dalam seni bela diri. Setiap pertarungan yang terampil dan disiplin membuatmu terinspirasi untuk belajar lebih banyak.", "\ud83e\udd4b"),
        Badge("Mecha", "Pencinta Mecha", "Robot raksasa dan teknologi futuristik adalah daya tarikmu. Setiap cerita mecha membawa imajinasimu ke dunia yang penuh inovasi dan pertarungan hebat.", "\ud83e\udd16"),
        Badge("Military", "Pengamat Militer", "Kamu tertarik pada strategi dan taktik militer. Video tentang pertempuran dan operasi militer selalu menarik perhatianmu dan memberikan wawasan baru.", "\ud83c\udf96\ufe0f"),
        Badge("Music", "Musik dalam Jiwa", "Kamu tidak bisa hidup tanpa musik! Setiap video yang menampilkan pertunjukan musik membuatmu merasakan irama dan emosi yang mendalam.", "\ud83c\udfb5"),
        Badge("Mystery", "Penyelidik Misteri", "Kamu suka memecahkan teka-teki! Setiap cerita misteri membawa tantangan baru untuk menemukan kebenaran yang tersembunyi.", "\ud83d\udd0d"),
        Badge("Psychological", "Pikirkan Dalam", "Kamu menikmati cerita yang menggugah pikiran dan emosi. Genre ini membuatmu merenungkan sifat manusia dan kompleksitas psikologi.", "\ud83e\udde0"),
        Badge("Parody", "Penggemar Parodi", "Kamu suka humor yang cerdas dan satir! Parodi membuatmu tertawa dengan cara yang unik dan kreatif, mengingatkanmu pada karya asli dengan cara yang lucu.", "\ud83e\udd23"),
        Badge("Police", "Detektif Berbakat", "Kamu tertarik pada kisah-kisah kepolisian dan penyelidikan. Setiap video tentang kejahatan dan penegakan hukum membuatmu merasa seperti detektif.", "\ud83d\udc6e"),
        Badge("Romance", "Romantis Sejati", "Kisah cinta adalah favoritmu! Kamu menyukai momen-momen manis dan dramatis yang membuat hatimu bergetar.", "\u2764\ufe0f"),
        Badge("School", "Pelajar Sejati", "Kamu suka dengan cerita yang berlatarkan sekolah. Setiap pengalaman siswa membuatmu nostalgia dan terhubung dengan perjalanan pendidikan.", "\ud83c\udfeb"),
        Badge("Sci-Fi", "Pencinta Sci-Fi", "Kamu terpesona oleh teknologi dan kemungkinan masa depan. Setiap video sci-fi membawamu ke dunia yang penuh inovasi dan imajinasi.", "\ud83d\ude80"),
        Badge("Seinen", "Seinen Ahli", "Kamu adalah penggemar cerita yang lebih dewasa dan kompleks. Genre ini menawarkan kedalaman dan nuansa yang kamu cari.", "\ud83d\udcda"),
        Badge("Shoujo", "Pesona Shoujo", "Kamu menyukai cerita yang berfokus pada hubungan emosional dan romansa. Setiap video shoujo membuatmu merasakan keindahan cinta.", "\ud83d\udc96"),
        Badge("Shoujo Ai", "Cinta Antara Perempuan", "Kamu menikmati kisah cinta yang berbeda! Cerita shoujo ai menyajikan hubungan yang manis dan penuh perasaan.", "\ud83c\udf38"),
        Badge("Shounen", "Pahlawan Muda", "Kamu mengagumi kisah-kisah pahlawan muda yang berjuang untuk mencapai impian mereka. Setiap petualangan membuatmu terinspirasi dan bersemangat.", "\ud83c\udf1f"),
        Badge("Slice of Life", "Kehidupan Sehari-hari", "Kamu menyukai cerita yang menggambarkan kehidupan sehari-hari dengan cara yang realistis. Setiap momen kecil terasa berarti dan relatable.", "\ud83c\udf43"),
        Badge("Sports", "Atlet Sejati", "Kamu mencintai kompetisi dan semangat olahraga. Setiap video tentang olahraga membuatmu bersemangat dan termotivasi untuk bergerak.", "\ud83c\udfc5"),
        Badge("Supernatural", "Pencinta Supranatural", "Kamu terpesona oleh hal-hal di luar nalar! Cerita supranatural selalu membawa elemen misteri dan keajaiban yang menarik perhatianmu.", "\ud83d\udd2e"),
        Badge("Others", "Pencari Hal Unik", "Kamu suka menjelajahi berbagai genre yang tidak biasa! Setiap video di kategori ini menawarkan pengalaman baru yang menarik dan membuatmu terinspirasi untuk menemukan lebih banyak hal unik dalam dunia hiburan.", "\ud83c\udf1f")
    )

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    fun getActivityCategory(): List<Category> {
        return ActivityCategory
    }

    /**
     * Matching is exact and case-sensitive: "action" returns null while "Action" returns the first
     * badge.
     */
    fun getBadgeByName(name: String): Badge? {
        return badges.find { it.name == name }
    }

    /**
     * An unknown or differently cased name yields defaultColor, e.g. getColorForCategory("Others")
     * gives "#FFFFFF".
     */
    fun getColorForCategory(name: String, defaultColor: String = "#FFFFFF"): String {
        return ActivityCategory.find { it.name == name }?.color ?: defaultColor
    }

    /**
     * Holds no data in memory; every call reads from or writes to shared preferences, so separate
     * instances see the same stored days.
     */
    class WeeklyDataStorage(
        private val maxDays: Int = 7
    ) {
        /**
         * Day keys use the device's default time zone, so the same instant can fall on different
         * keys on devices in different zones.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private val dayNameFormat = SimpleDateFormat("EEEE", Locale.getDefault())

        // Sums each key's values over all stored days and returns the key with the largest total.
        private fun getHighestValueEntry(map: LinkedHashMap<String, Map<String, Long>>): Pair<String, Long>? {
            // Created with mutableMapOf, which keeps insertion order, so ties in the maximum go to
            // the key seen first. Example: {"Action":3,"Drama":5} then {"Action":4} totals
            // Action=7, Drama=5 and returns ("Action",7).
            val cumulativeMap = mutableMapOf<String, Long>()

            map.values.forEach { dataMap ->
                dataMap.forEach { (key, value) ->
                    cumulativeMap[key] = (cumulativeMap[key] ?: 0L) + value
                }
            }

            // An empty store or days with empty maps leave cumulativeMap empty, so the result is
            // null.
            val highestEntry = cumulativeMap.maxByOrNull { it.value }

            return highestEntry?.let { it.key to it.value }
        }

        /**
         * The merge is read-modify-write over the whole stored map, so two concurrent calls can
         * each read the same old state.
         */
        fun addData(date: Date, newMap: Map<String, Long>) {
            val dateKey = dateFormat.format(date)
            // When nothing is stored yet, or the context is null, it starts from an empty ordered
            // map, and the first write creates the stored value.
            val weekData = getAllData() ?: LinkedHashMap()

            // Uses the map decoded for that day so existing keys are kept; if the cast does not
            // succeed, the day starts from an empty map.
            val currentMap = weekData[dateKey] as? MutableMap<String, Long> ?: mutableMapOf<String, Long>()
            // Values replace rather than add: stored {"Action":5} merged with {"Action":3} becomes
            // {"Action":3}.
            currentMap.putAll(newMap)
            weekData[dateKey] = currentMap

            // Rewriting an existing date keeps its original position and does not grow the map. A
            // new date is appended, and at most one entry is removed per call. With maxDays=7 and
            // seven days stored, an eighth new date makes the size 8, and the first inserted key
            // is dropped to return to 7. Removal follows insertion order, not date order.
            if (weekData.size > maxDays) {
                weekData.remove(weekData.keys.first())
            }

            // The key pair here must match the one used by getFolderName in getAllData, or later
            // reads will not find this data.
            AcraApplication.setKey("activity", "daily", AppUtils.toJson(weekData))
        }

        /**
         * Returns null when there is no application context or no stored value. Exceptions while
         * fetching or decoding the outer string are also caught and turned into null.
         */
        fun getAllData(): LinkedHashMap<String, Map<String, Long>>? {
            val context: Context? = AcraApplication.context
            val weekData = if (context != null) {
                val folderName = DataStore.getFolderName("activity", "daily")
                try {
                    DataStore.getSharedPrefs(context).getString(folderName, null)?.let {
                        // The stored value is first decoded as a JSON string, and that string is
                        // then parsed again below as the day map.
                        DataStore.mapper.readValue(it, String::class.java)
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            } ?: return null

            // The inner parse sits outside the try block, so malformed inner JSON throws to the
            // caller instead of returning null. LinkedHashMap keeps the stored day order, which
            // the trimming in addData relies on.
            return mapper.readValue(
                weekData,
                object :
                    TypeReference<LinkedHashMap<String, Map<String, Long>>>() {})
        }

        /**
         * The date is formatted with the same pattern as in addData, so any time on a given day
         * maps to that day's entry. A day with no entry returns null.
         */
        fun getData(date: Date): Map<String, Long>? {
            val weekData = getAllData() ?: return null
            return weekData[dateFormat.format(date)]
        }


        /**
         * Totals span every stored day, at most maxDays of them, not only the current calendar
         * week.
         */
        fun getHighestData(): Pair<String, Long>? {
            val weekData = getAllData() ?: return null

            return getHighestValueEntry(weekData)
        }

        /**
         * Uses the current device time, so the result changes at local midnight.
         */
        fun getTodayData(): Map<String, Long>? {
            return getData(Calendar.getInstance().time)
        }
    }
}
