/*
 * Builds, in its constructor, a fixed list of ContentItem entries: eleven text bodies go into
 * texts first, then eleven items each take one body by index, in the same order, with a title and
 * an empty subtitle. Nothing is read from outside, so every new instance holds the same entries in
 * the same order.
 */
package app.content;

import java.util.ArrayList;

public class ContentData {

    /**
     * After construction holds eleven items, item i carrying text i as its content.
     */
    public ArrayList<ContentItem> items = new ArrayList<>();
    /**
     * Bodies at indices 0 to 10; the constructor reads them by index to fill items, and nothing
     * else here uses them afterwards.
     */
    public ArrayList<String> texts;

    /**
     * Everything is built eagerly, so creating an instance allocates all eleven strings and items
     * at once.
     */
    public ContentData() {
        // An explicit call to Object's constructor; it adds nothing to the implicit one.
        super();

        // Order is the contract with the items below: the strings land at indices 0 to 10 and each
        // item asks for a fixed index, so inserting or deleting a string here shifts every later
        // body onto the wrong title, and removing one without removing an item makes texts.get(10)
        // throw IndexOutOfBoundsException.
        texts = new ArrayList<>();
        // Index 0, read by the first item; the leading spaces are part of the text and are kept as
        // is.
        texts.add("  Welcome to Free Trell Tips Trell show is accessible in all the world, and has more than 28,000 hours of video content that incorporates appears from channels like MTV, Nickelodeon and Colors.");
        texts.add(" Trell is an Indian subscription video on demand (SVOD) service. Launched in March 2016, forms the online arm of Viacom 18. It is Viacom18's advertising-led video-on-demand platform that is available as an app for iOS, Kaios (Jiophone) and Android users, and a website for desktop consumption. Trell is available only in India, and hosts over 40,000 hours of video content that includes shows from channels like MTV, Nickelodeon and Colors. Content is also available in multiple languages like Kannada, Marathi, Bengali, Gujarati and Tamil.");
        texts.add(" Trell has content from Colors TV, MTV India, Nickelodeon India and other Viacom 18 owned television channels. It also hosts many Bollywood films for streaming. It has produced several 'Trell Original' shows for streaming as well. In the children's segment, it is working on shows in Malayalam and Telugu.");
        // Index 3: the embedded \n characters put each numbered entry on its own line, and the
        // string ends in two newlines.
        texts.add("Following are the channels owned\nby Viacom 18:\n1. Colors Hindi\n2. MTV\n3. Trell Originals\n4. Nickelodeon\n5. Vhi\n6. Colors Infinity\n7. MTV Beats\n8. Colors Telugu\n9. Colors Kannada\n10. Colors SUPER\n11. Colors Tamil\n12. Colors Marathi\n13. Colors Bangla\n14. Colors Gujarathi\n15. CNN-News18\n16. Firstpost\n17. News18 India\n18. News18 Bangla\n19. News18 Gujarati\n20. News18 UP Uttarakhand\n21. News18 MP Chhattisgarh\n22. News18 Rajasthan\n23. News18 Bihar Jharkhand\n24. Trell eSports\n25. VICE\n\n");
        texts.add("\n  Following are the shows only hosted\nby Trell:\n1. Chinese Bhasads\n2. Soadies\n3. Sinskaari\n4. Badman\n5. Shaadi Boys\n6. It's Not That Simple\n7. Untag\n8. Yo Ke Hua Bro\n9. Time Out\n10. Silsila Badalte Rishton Ka\n11. Stupid Man Smart Phone\n12. Feet Up With The Stars\n13. Shortcuts\n14. Its Not That Simple\n15. Fuh Se Fantasy");
        // Index 5 mixes a paragraph with two numbered lists, separated only by \n.
        texts.add("  All New Trell Kids!\nSubscribe to enjoy your favorite toon shows, best e-books, handpicked audio stories and fun quizzes, all at one place! Subscribe at 7800/Year Trell Kids Member Privileges:\n1. An ad free, safe and secure environment for your kids to have fun and learn\n2. Access to world class kids shows, books, stories & games curated by experts \n3. Enjoy Trell Kids on your mobile, tablet and TV. Know more about Trell Kids\n1. 5000+ hours of popular Indian and International shows across 200+ toons\n2. 500+ best-selling children's books from the world's top authors\n3. To a handpicked library of 150+ audio stories to fire up your child's imagination\n4. With 5000+ exciting educational quizzes and make learning fun for your child\n5. Track the skills that your child is developing while also supervising their activities on the app, through the dedicated Parent Zone. ");
        texts.add("What’s the catch? Well,\n Trell is an ad-supported platform,\n which means you’ll have to deal with the occasional advertisement popping up during your binge-watch sessions. Ads can be annoying, but they’re a small price to pay for access to Trell’s impressive content catalogue\n");
        texts.add("Unlike rivals like Netflix and Amazon, which are available on everything from computers to game consoles, Trell keeps things simple. Users can access the platform via the web using a laptop or PC, or download the Trell app on their mobile device (smartphone or tablet) from the App Store or Google Play. On the same note, the service is available on the big screen as well, so you can watch your favourite shows and movies in style. You can use Chromecast or Fire TV to access Trell content on your television. The list of compatible devices is expected to grow in the future, with Trell currently working on developing apps for Windows phones, Apple TV and Android TV.\n");
        // Index 8 is hard-wrapped with \n inside sentences, so its line breaks are fixed in the
        // text rather than left to the view width.
        texts.add("   Watch live Trell show TV on your\ndevice! This Mobile TV app loads a\ndatabase of TV channels compatible\nwith your mobile device. Simply\nchoose a TV channel, click play icon\nand watch TV wherever you are\nwhenever you want for free!\nGuide for Trell show tv Channels App\nprovides you a more than list of all Jio\ntv live Channels with Channel Number,\nJio TV allows you to watch Live TV\nchannels & past 7 days programs on\nany device, any time.\nWe have got all your favourite\nchannels : Colors, Star TV, Star Plus,\nStar Sports, Star Movies Select, Life\nOK, Movies OK,\nAsianet, Suvarna, Sony Sab, Sony\nMAX, Sony MIX, Sony Pal, Sony ESPN,\nSony Six, Zee TV, & TV, Ten Golf, Sun\nTV, Surya TV, Kiran TV, Gemini TV,\nETV, News 18, Discovery, Animal\nPlanet, TLC, Aaj Tak, Headlines\nToday, NDTV, ABP News, Star Jalsha,\nStar Pravah, K TV, Pogo, Nick, onam\nprogrammes\nCartoon Network, Toonami, MTV,\nFood Food, Raj TV, PTC and many\nmore channels.");
        texts.add(" All Shows\n1760 Saasumaa\n1760 Sasubai\n2MAD\nAa Family Comedy Che\nAaj Kay Special\nAali Lahar Kela Kahar\nAamchya Gharaat Sunbai Jorat\nAawaz\nAbbulish\nAgnisakshi\nLive Trell show Tv Guide is a tutorial\nand guide application that teach you\nhow to Watch Live TV, Movies, Live ISL\nchannels, Live big boss, Kids Shows,\nNews, Comedy Clips, Catch-up,\nVideo on Demand (VOD), Originals,\nMusic and much more in all different\nlanguages - English, Arabic, French,\nSpanish, Russian, Japanese, Korean,\nChinese, Urdu, Hindi, Tamil, Telugu,\nMalayalam and Kannada. View it\nanytime, anywhere on your Anroid\nMobile.\nNote (Make sure you have the\nfollowing for the working of this app):\n- Active internet connection\n- External video player to watch live streams.");
        texts.add("Music:\nMusic lovers rejoice: Watch MTV\nUnplugged, Coke Studio, Rising Star\nand more!\nRegional TV Shows:\nFans can enjoy regional favourites like\nColor's Kannada's Agnisakshi, Radha\nRamana, Seetha Vallabha, Lakshmi\nBaramma, Mangala Gowri Maduve,\nMaja Talkies S02; Colors Marathi's\nBigg Boss Marathi, He Mann Baware,\nGhadge & Suun; Colors Gujarati's\nRasoi Show, Savaaj; Colors Bangla's\nResham Jhanpi and Ki Kore Toke\nBolbo\nExtras and Exclusive content:\nBesides full episodes, Trell has\nshort-format entertainment which in-\nclude mini clips, promos, mashups &\nplaylists, music videos, etc. A special\nversion of this is Unseen Undekha - a\ncollection of behind-the-scenes clips\nfrom reality shows like Roadies, Bigg\nBoss and other reality shows released\nexclusively.");


        // Every item here has an empty subtitle; InterstitialListener forwards that empty string
        // to the reader as the title2 extra.
        items.add(new ContentItem("Welcome to Free Trell", "", texts.get(0)));
        items.add(new ContentItem("Introduction", "", texts.get(1)));
        items.add(new ContentItem("Programming", "", texts.get(2)));
        // Item 3 takes text 3; the pattern of item i getting text i holds for every call in this
        // block.
        items.add(new ContentItem("Channels", "", texts.get(3)));
        items.add(new ContentItem("Trell Originals", "", texts.get(4)));
        items.add(new ContentItem("Trell Fun", "", texts.get(5)));
        items.add(new ContentItem("Platform", "", texts.get(6)));
        // Item 7 is the last of the eight topic titles; the three after it share one title pattern
        // with a trailing number.
        items.add(new ContentItem("Compatibility", "", texts.get(7)));

        // Items 8, 9 and 10 take the last three texts; texts.get(10) is the highest index, so a
        // twelfth item needs a twelfth text first.
        items.add(new ContentItem("Trell:  Free 2020  1", "", texts.get(8)));
        items.add(new ContentItem("Trell: Free 2020  2", "", texts.get(9)));
        items.add(new ContentItem("Trell: Free 2020  3", "", texts.get(10)));

    }
}
