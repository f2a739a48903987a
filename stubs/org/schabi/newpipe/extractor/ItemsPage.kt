// Stand-in for the first page of NewPipe Extractor's list extractors, written from the app's callers.
package org.schabi.newpipe.extractor

class ItemsPage<T : InfoItem>(val items: List<T>)
