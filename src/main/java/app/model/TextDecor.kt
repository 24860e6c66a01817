package app.model

/** One decoration: [first] goes before the preview text and [second] after it. */
class TextDecor(val first: String, val second: String)
