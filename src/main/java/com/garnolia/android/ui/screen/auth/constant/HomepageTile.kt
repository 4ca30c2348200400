/*
 * Defines the article tile shown on the homepage, plus a shared, fixed set of twelve tiles with an
 * adapter that scrolls through them without end. SHARED is a Kotlin object, so allTiles and
 * adapter are created once, on first access, and every caller gets the same adapter instance. The
 * adapter reports Int.MAX_VALUE items and maps each position back into allTiles with a modulo, so
 * the tiles repeat in order forever.
 */
package com.garnolia.android.ui.screen.auth.constant

import com.garnolia.android.R
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

/**
 * As a data class, its equals and hashCode come from all four fields, so two tiles with identical
 * image, hostname, title and description are equal.
 */
data class HomepageTile(val image: String,
                        val hostname: String,
                        val title: String,
                        val description: String) {
    object SHARED {
        /**
         * The order here is the carousel order. The list is a mutable ArrayList, and
         * itemAtPosition reads its size on every call, so adding or removing tiles changes the
         * cycle at once. It must never be empty, since position % 0 throws ArithmeticException.
         */
        val allTiles = arrayListOf(HomepageTile("http://tiles.example/homepage-tiles/00.jpg", "nationalgeographic.com", "Deepest Dive Ever Under Antarctica Reveals a Shockingly Vibrant World", "Our special report offers a rare look at life beneath the frozen continent where penguins, seals..."),
                HomepageTile("http://tiles.example/homepage-tiles/01.jpg", "outsideonline.com", "The 50 Best Places to Work in 2019", "Powder days and gear bonuses are great, but welcoming environments that prioritize the work-life balance are what really make these companies..."),
                HomepageTile("http://tiles.example/homepage-tiles/02.jpg", "hyperallergic.com", "A Photographer's Infrared Journey to the Island of the Colorblind", "Photographer Sanne de Wilde's The Island of the Colorblind investigates a Pacific atoll where an unusually..."),
                HomepageTile("http://tiles.example/homepage-tiles/03.jpg", "cookingmydreams.com", "Spicy Sweet Potato Gnocchi", "These 3 ingredient Sweet Potato Gnocchi served with sage butter will make your taste buds dance with their sweetness and spiciness."),
                HomepageTile("http://tiles.example/homepage-tiles/04.jpg", "geekbook.co", "Best Classic Sci-Fi Books That Are Still Great Reads", "Today we are revisiting that classic universe & looking at the best classic sci-fi books that are still excellent reads."),
                HomepageTile("http://tiles.example/homepage-tiles/05.jpg", "youtube.com", "The Beatles Aging Together 1960-2018 | Faces & Songs One Per Year", "Live face change of The Beatles and studio album chronology"),
                HomepageTile("http://tiles.example/homepage-tiles/06.jpg", "fastcompany.com", "Your Brain Has A \"Delete Button\" - Here's How To Use It", "This is the fascinating way that your brain makes space to build new and stronger connections so you can learn more."),
                HomepageTile("http://tiles.example/homepage-tiles/07.jpg", "thevalemagazine.com", "Share Your Breakfast With Giraffes In This Kenyan Hotel", "The Safari Collection's \"Giraffe Manor\" is an exclusive boutique hotel just outside Nairobi that will transport..."),
                HomepageTile("http://tiles.example/homepage-tiles/08.jpg", "mymodernmet.com", "97-Year-Old Grandpa Saves Village by Painting Buildings with Colorful Art", "He’s affectionately known as “Rainbow Grandpa” now."),
                HomepageTile("http://tiles.example/homepage-tiles/09.jpg", "fastcompany.com", "How Copenhagen plans to reach carbon-neutral status in just six years", "Many cities are aiming for neutrality by 2030 or 2050. The Danish capital plans to be the first carbon-neutral…"),
                HomepageTile("http://tiles.example/homepage-tiles/10.jpg", "bbc.com", "The 1968 sci-fi that spookly predicted today", "In the first of BBC Culture’s new series on fiction that predicted the future, Hephzibah Anderson looks at the work of John Brunner, whose vision of…"),
                HomepageTile("http://tiles.example/homepage-tiles/11.jpg", "health.com", "The Top 8 Flavored Water Brands, According to Health Editors", "Our team rated the waters on nutrition, taste, and packaging."))

        // Endless carousel: cycles through the tiles
        val adapter = object : ItemListRecyclerViewAdapter<HomepageTile>(R.layout.view_homepage_article_item, allTiles) {
            override fun getItemCount(): Int {
                // Int.MAX_VALUE (2,147,483,647) is large enough that scrolling forward never
                // reaches an end, and positions never index allTiles directly.
                return Int.MAX_VALUE
            }

            override fun itemAtPosition(position: Int): HomepageTile {
                // Wraps the position into range. With 12 tiles, position 25 gives 25 % 12 = 1, the
                // second tile, and position 12 wraps back to the first. Adapter positions are
                // never negative, so the remainder stays within 0..11.
                return allTiles[position % allTiles.size]
            }

        }
    }
}
