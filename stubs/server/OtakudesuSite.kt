// Stand-in server: the Otakudesu source site, on the shared HTML shape. Not part of the app.
package server

object OtakudesuSite : HtmlSite("otakudesu", "otakudesu.example")
