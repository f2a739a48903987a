// Stand-in server: the translate_a/single endpoint GoogleTranslate reads. The text (q) is cut into
// sentences, each one a segment [translated, original]; each word is looked up in the glossary of
// the target language (tl) of translate.json and kept as it is when it has no entry. No q: 400.
// Not part of the app.
package server

object Translate : Service {
    override val hosts = listOf("translate.googleapis.com")

    private val glossary: Map<String, Map<String, String>> by lazy {
        Catalogue.mapper.readValue(Translate::class.java.getResourceAsStream("/server/translate.json")!!,
            object : com.fasterxml.jackson.core.type.TypeReference<Map<String, Map<String, String>>>() {})
    }

    /** Android's old code for Indonesian is "in". */
    private fun language(tl: String?) = if (tl == "in") "id" else tl.orEmpty()

    override fun answer(call: Call): Reply? {
        if (call.path != "/translate_a/single") return null
        val text = call.query["q"] ?: return Reply(400, "no q".toByteArray(), "text/plain")
        val words = glossary[language(call.query["tl"])].orEmpty()
        // A sentence ends after . ! ? and the space that follows, or after a line break.
        val sentences = Regex("""[^.!?\n]+(?:[.!?]+\s*|\n|$)""").findAll(text).map { it.value }.filter { it.isNotEmpty() }
        val segments = sentences.map { sentence ->
            val translated = Regex("""\p{L}+""").replace(sentence) { m ->
                val word = words[m.value.lowercase()] ?: return@replace m.value
                if (m.value.first().isUpperCase()) word.replaceFirstChar { it.uppercase() } else word
            }
            listOf(translated, sentence, null, null)
        }.toList()
        return json(listOf(segments, null, "auto"))
    }
}
