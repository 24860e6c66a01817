/*
 * Fills the text-art screen with its entries and shows them. initData builds eighteen multi-line
 * art strings, wraps each in an EmotionItem in a new items list, and mixes AdItem rows into that
 * list when ads are on. Then, on the main thread, it hides the progress bar and attaches a
 * TextArtPicBioAdapter over items to the recycler view. It writes the activity's items and
 * picAdapter and reads binding, and the adapter is made only after items is final.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdPrefs
import ads.setHidden
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextArtPicActivity
import models.AdItem
import app.chat.adapters.TextArtPicBioAdapter
import models.EmotionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is a suspend extension on the activity, so it must be called from a coroutine, and binding
 * must already be set because the main-thread block reads binding.progress and
 * binding.recyclerView.
 */
suspend fun TextArtPicActivity.initData() {
    // Insertion order is display order before ads shift positions.
    val list = ArrayList<String>().apply {
        add(
            "¯`v´¯) I Love My Girls\n" +
                    "`*.¸.*´ ?\n" +
                    "¸.•´¸.•*¨) ¸.•*¨)?\n" +
                    "(¸.•´ (¸.•´ .•´ ¸¸.•¨¯`•.\n" +
                    "(¯`v´¯)\n" +
                    ".`·.¸.·´ ?\n" +
                    "¸.·´¸.·´¨) ¸.·*¨)\n" +
                    "(¸.·´ (¸.·´ .·´ ¸\n"
        )
        add(
            "..... (¯`v´¯)♥\n" +
                    ".......•.¸.•´\n" +
                    "....¸.•´\n" +
                    "... (\n" +
                    "☻/\n" +
                    "/▌♥♥\n" +
                    "/ \\ ♥♥\n"
        )

        // The combining marks attach to the character before them, so nothing may be put between a
        // mark and its base.
        add("(●\u032e\u032e\u0303•\u0303)\n/█\\\n.Π.\n")

        add("∵*.•´¸.•*´✶´♡\n" +
                "° ☆ ° ˛*˛☆_Π______˚☆\n" +
                "*˚ ˛★˛•*/________/ ~ ⧹。˚ ˚\n" +
                "˚ ˛•˛•˚  ｜ 田田 ｜門｜ ˚\n" +
                "🌷╬╬🌷╬╬🌷╬╬🌷╬╬🌷\n")


        // text is used only once, for this entry, and the entries after it go through tmp.
        val text = "" +
                "```````` * ` ` * ` ` *\n" +
                "'```````` 0 ` ` 0 ` ` 0\n" +
                "```````` ||___||___||\n" +
                "```` * ` {,,,,,,,,,,,,,,,,,,,} ` *\n" +
                "```` 0 ` {/\\/\\/\\/\\/\\/\\/\\/\\} ` 0\n" +
                "'```_||_{_______”_____}_||_\n" +
                "```{/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\}\n" +
                "```{,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,}\n" +
                "```{/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\}\n" +
                "```{_____________”________}\n"
        add(text)


        var tmp =
            "▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                    "─██─███─███─██─██─██▄█\n" +
                    "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                    "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n"
        add(tmp)


        // Reassigning tmp leaves the entry already added unchanged, because add kept a reference
        // to the earlier String and a String cannot be changed.
        tmp = "╔══╗╔╗ ♡ ♡ ♡\n" +
                "╚╗╔╝║║╔═╦╦╦╔╗\n" +
                "╔╝╚╗║╚╣║║║║╔╣\n" +
                "╚══╝╚═╩═╩═╩═╝\n" +
                "ஜ۞ஜ YOU ஜ۞ஜ"
        add(tmp)


        tmp = "╔══╗\n" +
                "╚╗╔╝\n" +
                "╔╝(¯`v´¯)\n" +
                "╚══`.¸.[Y NAME]"
        add(tmp)


        tmp = "█▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀█\n" +
                "█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█\n" +
                "█░░║║║╠─║─║─║║║║║╠─░░█\n" +
                "█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█\n" +
                "█▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄█"
        add(tmp)


        tmp = "╔══╗♥\n" +
                "╚╗╔╝♥\n" +
                "╔╝╚╗♥\n" +
                "╚══╝♥\n" +
                "╔╗ ♥ღ♥ღ♥ღ♥\n" +
                "║║╔═╦╦╦╔╗\n" +
                "║╚╣║║║║╔╣\n" +
                "╚═╩═╩═╩═╝\n" +
                "╔╗╔╗♥\n" +
                "║║║║♥\n" +
                "║╚╝║♥\n" +
                "╚══╝♥"
        add(tmp)

        tmp = "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡\n" +
                "♡┏┓┈╭━━╮┓┏┓━━┓♡\n" +
                "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n" +
                "♡┃┃┈┃┃┃┃┃┃┃┗━┓♡\n" +
                "♡┃┃┉┃┃┃┃┃┃┃┏━┛♡\n" +
                "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n" +
                "♡┗━━┛━━╯━━╯━━┛♡\n" +
                "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡"
        add(tmp)

        tmp = "───▄▄▄▄▄▄─────▄▄▄▄▄▄\n" +
                "─▄████████▄─▄████████▄\n" +
                "▐█████████████████████▌\n" +
                "██████╔═╦═╦═╦═╦═╗██████\n" +
                "██████║╬║╩╣╬║╠╣╩╣██████\n" +
                "▐█████║╔╩═╩╩╩═╩═╝█████▌\n" +
                "─▀████╚╝█████████████▀\n" +
                "───▀███████████████▀\n" +
                "─────▀███████████▀\n" +
                "──────▀███████▀\n" +
                "────────▀███▀\n" +
                "──────────▀"
        add(tmp)

        tmp = "¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n" +
                "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n" +
                "║╚╝║══║═║═║╚╝║ ☆¸.•°\n" +
                "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n" +
                "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★"
        add(tmp)

        tmp = "╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝"
        add(tmp)

        tmp = "╭━━━━━━━╮\n" +
                "┃\u3000\u3000● ══\u3000    ┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃\u3000\u3000 \u3000O\u3000  \u3000  ┃\n" +
                "╰━━━━━━━╯"
        add(tmp)

        tmp = "...............,´¯\u00ad\u00ad`,\n" +
                ".........,´¯`,....\u00ad\u00ad/\n" +
                "....../¯/.../..../\n" +
                "..../../.../..../\u00ad\u00ad..,-----,\n" +
                "../../.../....//\u00ad\u00ad´...........`.\n" +
                "./../.../..../\u00ad\u00ad......../´¯\\....\\\n" +
                "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                ".\\.................\u00ad\u00ad...`\\.../´...)\n" +
                "...\\...............\u00ad\u00ad......V...../\n" +
                ".....\\.............\u00ad\u00ad............/\n" +
                ".......`•............\u00ad\u00ad.......•´\n" +
                "..........|.........\u00ad\u00ad........|\n" +
                "........▓▒▒▒▒▒▒▒▓\n" +
                "........▓▒▒▒▒▒▒▒▓"
        add(tmp)

        tmp = "╲┏━┳━━━━━━━━┓╲╲ \n" +
                "╲┃◯┃╭┻┻╮╭┻┻╮┃╲╲ \n" +
                "╲┃╮┃┃╭╮┃┃╭╮┃┃╲╲ \n" +
                "╲┃╯┃┗┻┻┛┗┻┻┻┻╮╲ \n" +
                "╲┃◯┃╭╮╰╯┏━━━┳╯╲ \n" +
                "╲┃╭┃╰┏┳┳┳┳┓◯┃╲╲ \n" +
                "╲┃╰┃◯╰┗┛┗┛╯╭┃╲╲\n\n"
        // This entry ends with two newlines, so its text ends with an empty line.
        add(tmp)


        tmp = "█░█\u2003█\n" +
                "█▀█\u2003█"
        add(tmp)
    }

    // A fresh list is built so a repeated call does not stack items or ads on top of a previous
    // run.
    items = ArrayList()
    // The loop keeps the order of list, so entry i of list is items[i] until ads shift the later
    // ones.
    for (s in list) {
        // Each art string is wrapped in an EmotionItem and ads later add AdItem entries, so items
        // mixes the two types and whatever reads it must check each entry's type.
        items.add(EmotionItem(s))
    }
    if (AdPrefs.isAdsEnabled(this)) {
        // With the eighteen entries, a start of 3 and a step of 4, ads land at 3, 8, 13 and 18,
        // and items ends with 22 entries.
        val step = AdPrefs.getApplicationData(this).adInterval
        // first ad goes at a random position in 2..3, then one after every `step` items
        var pos = (2..3).random()
        // Stops only when step is at least 1, because each insert also grows data.size by one. An
        // ad is never appended after the last item.
        while (pos < items.size) {
            items.add(pos, AdItem())
            // The + 1 skips the ad just inserted, so exactly `step` content items sit between ads.
            // Example with 17 items, step 3 and start 2: ads land at 2, 6, 10, 14 and 18, and the
            // loop ends when pos is 22 and size is 22.
            pos += step + 1
        }
    }

    // Only the view and adapter work switches to Main. The list above is built on the caller's
    // context.
    withContext(Dispatchers.Main) {
        // The spinner is hidden in the same main-thread block that attaches the adapter, so the
        // list appears as the progress bar goes away.
        binding.progress.setHidden(true)
        // picAdapter is replaced on each call, and the adapter is built from items only after
        // every ad has been inserted.
        picAdapter = TextArtPicBioAdapter(
            this@initData,
            items
        ).apply { listener = TextArtShareCallback(this@initData) }
        binding.recyclerView.run {
            // LinearLayoutManager's default orientation is vertical, so the entries scroll as one
            // column.
            layoutManager = LinearLayoutManager(this@initData)
            adapter = picAdapter
        }
    }
}
