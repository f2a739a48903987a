// Stand-in server: the Vunime API, posted with form fields, answering JSON. Not part of the app.
package server

object VunimeApi : Service {
    override val hosts = listOf("air.vunime.my.id")

    private val titles get() = Catalogue.on("vunime")

    private fun card(title: Title, cover: String) =
        mapOf("id" to "${title.id}", "title" to title.title, cover to title.poster, "rating" to "${title.score}",
            "episode" to "${title.episodes}", "tahun" to "${title.year}")

    override fun answer(call: Call): Reply? {
        val form = call.form
        return when (call.path) {
            "/vunime/anime/list" -> {
                val kind = when (form["jenisanime"]) { "3" -> "Movie"; "4" -> "Live Action"; else -> null }
                val start = ((form["startpage"]?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0)
                val size = form["perpage"]?.toIntOrNull() ?: 15
                json(titles.filter { kind == null || it.type == kind }.drop(start * size).take(size).map { card(it, "imageCover") })
            }
            "/vunime/anime/recommended" -> json(titles.sortedByDescending { it.score }.map { card(it, "image_cover") })
            "/vunime/anime/search" -> json(Catalogue.search("vunime", form["q"] ?: "").map { card(it, "imageCover") })
            "/vunime/anime/detail" -> titles.firstOrNull { "${it.id}" == form["id"] }?.let { title ->
                json(mapOf(
                    "id" to "${title.id}", "title" to title.title, "content" to title.synopsis, "tahun" to "${title.year}",
                    "image_cover" to title.poster, "status_tayang" to if (title.status == "Ongoing") "1" else "0",
                    "categories" to title.genres.mapIndexed { i, genre -> mapOf("cat_id" to "$i", "title" to genre) },
                    "episodes" to (1..title.episodes).map { mapOf("id" to "${title.id * 1000 + it}", "episode" to "$it") },
                ))
            }
            "/vunime/anime/get-server-list" -> titles.firstOrNull { "${it.id}" == form["animeID"] }?.let { title ->
                val episode = (form["id"]?.toIntOrNull() ?: 0) - title.id * 1000
                if (episode !in 1..title.episodes) return null
                // FHD is listed but not ready ("new" is not "oke").
                json(mapOf("list" to listOf("SD", "HD", "FHD").map {
                    mapOf("id" to "$episode", "quality" to it, "server" to "vunime", "url" to "${title.slug}-$episode-$it")
                }, "serverurl" to null, "quality" to null))
            }
            "/vunime/anime/get-url-video" -> form["url"]?.let {
                json(mapOf("result" to 1, "new" to if (it.endsWith("-FHD")) "proses" else "oke", "url" to Files.url(it)))
            }
            else -> null
        }
    }
}
