package ads

/** The ad settings helpers; Kotlin callers reach AdConfig.AdPrefs under this name too. */
typealias AdPrefs = AdConfig.AdPrefs
