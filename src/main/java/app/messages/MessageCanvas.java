/*
 * Shows one message at a time from a built-in list on a full-screen canvas, and lets the user step
 * backwards or forwards through it by touch or keys, wrapping around at either end. paint hands
 * all drawing to drawScreen, which lays out header, body and footer bands and calls
 * drawWrappedText for the current message. drawWrappedText breaks the text into lines through
 * hasMoreText, nextLine, computeLineEnd and nextBreak, which share a set of cursor fields that it
 * resets on every call. The input handlers either change messageIndex and repaint, or hand the
 * display to the midlet's mainScreen or previewScreen.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Runs in full-screen mode, so every coordinate below is an absolute pixel from the top-left
 * corner. Each paint recomputes the layout from getWidth and getHeight.
 */
public class MessageCanvas extends Canvas {

    private HeartMidlet midlet;
    private Image nextIcon;
    private Image backIcon;
    private int pointerX;
    private int pointerY;
    /**
     * Index into messages of the message on screen. The wraparound in both input handlers keeps it
     * within 0 to messages.length − 1.
     */
    int messageIndex = 0;
    int textColor = 0x000000;
    /**
     * Used as the fill colour of the header band in drawScreen.
     */
    int headerColor = 0x000000;
    int backgroundColor = 0x000000;
    int highlightColor = 0x00EEB1C3;
    /**
     * Font of the message body, passed to drawWrappedText for both measuring and drawing, so line
     * breaks always match what is drawn.
     */
    Font bodyFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Font headerFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private final Font boldFont = Font.getFont(
            Font.FACE_SYSTEM,
            Font.STYLE_BOLD,
            Font.SIZE_SMALL);
    /**
     * The fields from here down hold the wrapping state. drawWrappedText sets them at the start of
     * each call, and the private wrap helpers only read or advance them, so they mean nothing
     * outside a call.
     */
    private int textLength;
    private Font wrapFont;
    private String currentText;
    private int maxWidth;
    /**
     * Cursor that computeLineEnd moves to the end of each line it cuts. It is also the index
     * hasMoreText tests.
     */
    private int lineStart;
    /**
     * Start of the next substring in nextLine. After each nextLine it equals lineStart again.
     */
    private int textPos;

    /**
     * Order here is the browse order, and the title shows the position against messages.length.
     * The list must not be empty, because drawScreen reads messages[messageIndex] with the index
     * starting at 0. Embedded \n characters act as forced line breaks in the wrapper.
     */
    String[] messages = new String[]{
            "If kisses were water, I'd give you d ocean. If hugs were leaves, Id give u a forest. If love were space, Id give u a galaxy, If friendship were life, Id give u mine for free.",
            "Days may end, night may fall, but i will be there 4u till we won't see each other at all.",
            "I may run out of message to text you. I may run out of jokes too. I may also run out of battery or even a peso too… but my heart won't run out of space for you!",
            "A heart is a small place where many people can dwell. Wanna visit the place?! Here's my heart, open it and you'll see that you've got a big place inside of me.",
            "I would give up everything for one moment with you, for one moment is better than a lifetime of not knowing you! ",
            "Hey, I thought it's only air i can't live without b4 i met you.",
            " Suppose one morning you never wake-up, do all your friends know you love them? Sometimes I LOVE YOU can heal and bless, so tell your friends this 3 little words and see what it can do. So just in case I die tonight, I LOVE YOU!",
            "do you know that you're nice, you're sweet, you're thought of day by day, you're special, and you're kind, but there's one thing wrong about you.. you're not mine! ",
            " A lady is a woman who makes a man behave like a gentleman. Ur such a lady to me. :-)",
            "Here is my heart, it is yours so take it, Treat it gently, please do not break it. It's full of love that's good and true. So please keep it always close to you.",
            "U say u luv me & want 2 hold me tight, those words run thru my head day n nite, i dreamt u held me n made me see, dat 4ever 2gether we wud be!",
            "If I could change the alphabet I would put U and I together!",
            "You're my strength, My luv, My heart. Your loving touch I long 4 so much, Ur voice so softly that whispers I'm yours forever, be mine my baby. I LOVE U!",
            "Let's share the world:\nA sea is for you, and waves are for me. The sky is for you, and stars are for me. The Sun is for you, and light is for me. Everything is for you, and you are for me.",
            "Love knows no reasons, love knows no lies, love defies all reasons, love has no eyes, but love is not blind love sees but it doesn't mind. ",
            "I have a Certificate in kissing, Diploma in caring and a Degree in loving.Do u have a job for me?! ",
            "what if i said 'i like you', would you text back and say it's ok? what if i tell you 'i miss you', would you go back and say you'll stay? how about if i confess that 'i love you' would you ever text back?",
            "There are 12 months in a year...30 days in a month...7 days a week...24 hours in a day...60 minutes in an hour...but only ONE like u in a life time.",
            "If I was a fairy, I'll take all your Imperfections. If I was a genie, I'll take and grant all your wishes. But I'm just a friend so I'll take you just the way you are.",
            "My heart for you will never break. My smile for you will never fade. My love for you will never end. I love you!",
            "Why do I miss you? Because u make me smile. U are so kind. U are so sweet. U are funny. And most of all, because u are not texting me any more. That's Y.",
            "_________ A line knows no end unless u put a stop to it. Let our love be this line n let's make sure it will go on and on, 4ever. Good day!",
            "When it rains, you don't see the sun, but it's there. Hope we can be like that. We don't always see each other, but we will always be there for each other.",
            "What is love? It is what makes your cell phone ring everytime I send text messages. ",
            "My eyes are hurting because I can't see u. My arms are empty because I can't hold you. My lips are cold because I can't kiss you. And my heart is breaking because I'm not with you.",
            "You are the half of my heart; May today bring more happiness between us. I Love You  baby!",
            "I have something i valued for years,and no one has been special enough 2 share it,if u handle it with care it will last u a life time,remember its fragile.[My heart]",
            "Love is something special, a treasure I want to find... to others, love is blind but for me, its not true, coz when I fell in love...I saw you. ",
            "50 years from now, id be so old, I might forget u. I might not remember ever knowing you, or might forget I once cared for you. I might….. But I won't.",
            "Be my Valentine, I want it but I can't have it. Maybe I'll write you a letter... maybe that's better but if you say never my heart will break forever...",
            "Love can be expressed in many ways. One way I know is to send it across the distance to the person who is reading this. Have a lovely day!",
            "If Roses were black and violets were brown, my love for you would never be found but roses are Red and violets are Blue, all I want to say is I LOVE YOU!",
            "Hatred infects d mind; love dissolves it. U dissolve my mind. :)",
            "Sometimes I text you, sometimes I don't sometimes I reply, sometimes I don't but no matter how many times is that, i'll be your friend not for sometimes but for all times.",
            "While I was walking I stopped for a while and I thought if the things I don't have in my life but suddenly realized that I have you and feel complete.",
            "Love is like cloud...Love is like a dream...Love is one word and everything between...Love is a fairlytale come true...Because I found love when I found U.",
            "When I saw you, I was afraid to look at you. When I look at you, I was afraid to touch you. When I touch you, I was afraid to kiss you. When I kiss you I was afraid to love you and now that I love you I'm afraid to lose you.",
            "No shadows to depress u, only joys to surround you, friends to love you, and God himself to bless u. These r my wishes for today, tomorrow & everyday.",
            "As I woke up this morning, my angel came smiling and asked 'What's ur wish 4 2day?' I paused 4 a while, then I told her not to worry about me and take care of u instead.",
            "Find arms that will hold you at your weakest, eyes that will c u at your ugliest, heart that will luv at your worst, if you've found it, you've found love.",
            "Good friendship doesn't mean you have to see and talk to each other everyday, its all about being there in times of one's need. I'm here just a text away.",
            "A kiss is just a kiss till you find the one u luv. A hug is just a hug till u find the one you're always thinking of. A dream is just a dream till it comes true. Love was just a word till I heard it from YOU!",
            "Love can never be taught for it is to be learned; love can never be bought for it is to be given; love can never be kept for it is to be free; love can never be old for it lives to last a lifetime.",
            "I may not be your PEPSI choice of the new generation; I may not be ur COKE, only the real thing; or your NIDO, world's no. 1 but i can be your REXONA I won't let you down.",
            "When you love someone, it's nothing. When someone loves you,it's something. When u love someone & they love you back, it's everything",
            "You greeted me hi I didn't reply. you gave me a sweet smile, I responded with a sigh. You showed me your love you received a shrug. But when you bid goodbye I began to cry.",
            "What's the diffence between blood and you? Blood enters the heart and flows out but you entered my heart and stayed.",
            "I'm afraid to close my eyes coz I might think of you. I'm afraid to open them coz I might see you. I'm afraid to move my lips coz I might speak of you. I'm afraid to listen coz I might hear my heart fall for you.",
            "They say as long as at least one person cares for you, life isn't a waste. So when things go terribly wrong, and u feel like giving up, please remember u still got me.",
            "My mom always told me that wealth is never measured by money but by love … I wish she could see you so she would know how rich I turned out to be.",
            " Don't say you love me unless you really mean it cause I might do something crazy like believe it.",
            "Everytime I hear my msg tone, I always hope 1 of dem coms frm u. My cel may hav limtd memry space but my heart has unlimtd space 4 a person like u.",
            "It takes 2 to tangle, 2 to kiss, 2 to talk and remenisce. So many good things come in 2 and one of those things is me and U!",
            "When you feel alone just look at the spaces between ur fingers remember that in those spaces u can see my fingers locked with yours forever!!!",
            "If I were a tear in your eye, I would roll down to your lips. But if you were a tear in my eye, I would never cry as I would be afraid to lose you!",
            "You're like my asthma, you take my breath away. You're like dandruff; I can't get you out of my head. You're like my car, you drive me crazy. You're like my postizo, I can't smile without you",
            "Thru the sky I saw a smile. Thru the smile I saw joy. Thru joy I saw friendship. Thru friendship I saw friends. And thru friends I saw you.",
            "I wish I could show you in my own little way how much I value u, It wasn't like years or centuries but what you have shown me is enough to treasure you for a lifetime! ",
            "When we were kids, we couldn't wait to grow up & fall in love. Now that we grown up, we realise that wounded knees were easier to heal than broken hearts.",
            "A special smile, a special face, a special someone I can't repace. I LOVE YOU! I always will, You have filled a space no one can fill!",
            "Baby I have an addiction problem,people say I should go to rehab but I always tell them i don't wanna go because I'm addicted to.. YOU!",
            "Don't rush in love for it never runs out. Let love be the one to knock at your door, so by the time you start to fall, you know that ur feeling is for sure.",
            "I TRUST YOU is better compliment than I LOVE YOU because you may not always trust the person you love but you can always love the person you trust.",
            "I've made so many mistakes in my life, but something I did right was to have you as a friend and I definitely wont make another mistake of losing someone like you.",
            "I will lend you my shoulder for you to cry on, my ears to listen to you, my hand for you to hold, my feet to walk with you but i can not lend you my heart because it already belongs to you.",
            "Though Shakespeare is great , he'll never find d right words to describe u because he simply never xperienced knowing a wonderful person like u, friend!",
            "We've known each other for a long time, But I never really noticed all the magic in your eyes, I've been around you a thousand times before and you've always been a friend to me, But now I'm wanting more!",
            "When u need some1 to be there 4 u n no one is around, gaze up d sky. U may not c me from up there but remember we r just under d same sky. I could never be far. Take care.",
            "How would you know if he really loves you? It's when you scream he's calm. When you slap him, he kisses you. When you cry, he hugs you. When you tell him you hate him, he tells you he loves you!",
            "You kept me warm & safe, held my hand to show me the way, supported & inspired me through night & day,I Love you in every way.",
            "Do you know that men and women are angels created with only one wing? And they need to embrace each other to be able to fly... Hope you can find your angel whom you can fly with forever.",
            "Every day I come to school; I spend alot of time Learning all the things you teach, Which is the reason I'm sending u this Valentine msg; It's meant to let you know I'm happy you're my teacher and I want to tell you so! Happy Valentine's Day to my favorite teacher!",
            "I have liked many but loved very few. Yet no one has been as sweet as you. I'd stand and wait in the world's longest queue just for the pleasure of a moment with you.",
            "I used to think that the world is so unfair, that it gave me so many reasons to hate it. But now, how can I hate such a wonderful world that gave me a text mate like u.",
            "I wound cross a thousand oceans just to hold you tight. I would climb a thousandmountains just to be with you every single night. Darling, I miss you so much!",
            "You are the twinkle of my eyes; The smile on my lips, The joy of my face; Without you I am incomplete.",
            "I'm not sure what life could bring..\nI'm not sure if dreams come true.\nI'm not sure what love can do. But am very sure about one thing, 'I love u alot!'",
            "Ah-- I forgot your name. Can I call you mine? And, in case you forget my name too, call me yours!",
            "When the time comes I can't smile anymore, don't worry about me, I know what to do. I'll just stare at one corner and think of you. No one else could make me happy like the way you do.",
            "I will never be tired of you even if I am with you all day long. In fact I grow to like you a little more everyday. I LOVE YOU! ",
            "I'll lend you my shoulder for you to cry on, my ears to listen to, my hand for you to hold, my feet to walk with you, but I can't lend you my heart coz it already belongs to you.",
            "U will always be mine 4 now n 4ever. U will always be mine 4 ur my treasure. U will always b mine pls tel me its true. Please b mine 4ever. I'll always love u!",
            "My LOVE for you is a journey; starting at forever and ending at never.",
            "When I saw you I was afraid to meet you. When I met you I was I afraid to kiss you. When I kissed you I was afraid to love you. Now that I love you, I am afraid to lose you.",
            "The only regret I have is not knowing you since the day I was born, so that I would be able to spend my ENTIRE life with you.",
            "Loving you is like peeing in my pants... Everyone can see it but only I feel its warmth.",
            "What the heart gives away is never gone, but kept in the hearts of others, from dusk to dawn. Love you from the core of my heart.",
            "Without Love- days are Sadday, Moanday, Tearsday, Wasteday, Thirstday, Frightday, Shatterday...so be in love everyday. Wish you a lovely day!",
            "As days go by, my feelings get stronger, To be in ur arms, I can't wait any longer. Look into my eyes & you'll see that it's true, Day and night my thoughts are of you.",
            "When the 'You' in 'I Love You' becomes more important than 'I', the word in the middle just starts Glowing",
            "When I dream, I dream of you... maybe one day, dreams will come true. Love U!",
            "My Love is sweet when it is new, sweeter when it is true and sweetest when it's with you. I Love You!",
            "Life without your love is like a tree without any fruit. Have a lovely day!",
            "Hearts could only love for a while, feets could only walk for some miles, clothes won’t 4ever be in style, but having U as my ‘lover’ is 4ever worthwhile….",
            "I feel the happiest when I think about you, coz I love you!",
            "The minute I heard my first love story, I started looking for you, not knowing how blind that was. Lovers don't finally meet somewhere. They're in each other all along.",
            "Last night I matched every star with a reason for loving you. I ran out of stars because my love is countless.",
            "For today or tomorrow, be mine, forever and ever and ever.",
            "True luv is eternal… Cherish da luv when U’ve got the chance, for once it leaves U, it would b difficult 2 get it back.. Don’t let luv be only a memory in U..",
            "I'm on a mission: Mission 2 avoid u, 2 forget u, 2 get rid of u, 2 not 2 talk 2u or meet u. In short, MISSION IMPOSSIBLE! I love you!",
            "Loving you is like breathing so essential and important to remain alive.",
            "Sometimes we make love with our eyes.\nSometimes we make love with our hands.\nSometimes we make love with our bodies.\nAlways we make love with our hearts.",
            "The way u wake me up and hold me in your arms every morning, makes for a great start of my day, and I know you will always make me feel this special no matter how much we grow old.",
            "You're in my thoughts and in my heart Wherever I may go; Today I'd like to say I care more than you know.",
            "My soul is shattered without your arms to hold me, Like a mirror without a reflection. I Love U!",
            "Time has changed but your love has remained the same since the time we have been dating. I Love you so much!",
            "If I reached for your hand, will u hold it? If I hold out my arms, will u hug me? If I go for your lips, will u kiss me? If I capture ur heart, will you love me??",
            "You are the reason why I have sleepless nights. You are the reason why I tend to hold my pillow tight. It's you that I'm thinking when I lay down at night. And you are the reason I can't sleep without saying goodnight.",
            "Your love makes my life stronger and happier- be mine forever.",
            "Whenever likable people cross my mind, I always have such pleasant thoughts of you. You always bring such happiness and joy; Those who lift me up are very few. On Valentine's Day I want to tell you this: Know you is an extraordinary pleasure; Your caring heart is always quick to give; You're unique, a rare and very special treasure.",
            "My heart beats taking your name and it beats because you stay there.",
            "The way you look at me when I sit in front of the mirror...your smile when I catch you unware noticing me...these small things show how you love me more than any words can express.",
            "No matter how sad, no matter how sick, I feel better just thinking of you... but i'm happier each time i send you a message 'coz i know i'll be DISTURBING YOU!",
            "Your precious love has turned my life completely around, I feel like I'm walking but my feet don't seem 2 touch the ground..!!",
            "When I look at you, I cannot deny there's God, because only God could have created someone as wonderful and beautiful as you.",
            "My Love, you often come to my mind; You're a terrific person, one of a kind. I'm sending this poem, because I want to say I'm thinking of you!",
            "Your love lightens up my path and shows me the way to move forward.",
            "Sometimes I laugh even when there's no one around, thinking about all the funny things that you do just makes me happy. Love you for being there always.",
            "My past says you met me, My future says u will care 4me, My present says u will understand me but my Heart says u will always Remember ME!",
            "U may miss me, U may ignore me, U may even forget me but one day if u wanna see me, don't search; Just see your shadow, I will be there....Trust Me!",
            "Your eyes lit up my world, your smile brightened my sky.",
            "Dear Oh dear, You're not near but I can hear, don't get fear. Your memories are here, live with cheer no mere tear and you're mine forever!",
            "As long as I always hold you in my heart, I will never lose you!!",
            "When it hurts to look back and you are scared to look ahead, look besides you, I'll always be there for you.",
            "48+2 members can sit in a Bus.5+1 can sit in a car. 3+1 can sit in an auto. 1+1 can sit in a Bike. Only 1 can sit in my Heart, that's u my dear Valentine.",
            "We cannot be together, But we'll never be apart, For no matter what life brings us, You're always in my heart.",
            "The smallest word is I, the sweetest word is LOVE and the dearest person in the world is U. That's why I LOVE U!",
            "To be honest with you, I don't have the words to make you feel better, but I do have the arms to give you a hug, ears to listen to whatever you want to talk about, and I have a heart; a heart that's aching to see you smile again.",
            "I love the way you make me happy, and the ways you show your care. I love the way you say, 'I Love You' and the way you're always there.",
            "I luv my eyes when u look into them; I love my name when you say it; I love my heart when you love it; I love my life when you are in it.",
            "What I need to live has been given to me by the earth. Why I need to live has been given to me by you my love!!! ",
            "A candle may melt and it's fire may die, but the love you have given me will always stay as a flame in my heart.",
            "I consider myself to be the luckiest woman on this Earth and it's only because I have found the most precious jewel of this world. It's you, my love. You are the only thing that looks good to me.",
            "True love is difficult to find, great to have, easy to lose, but hard to forget, I love you forever.",
            "Why do we close our eyes when we sleep, when we dream, when we kiss? This is becoz the most precious thing in the world is unseen. When I close my eyes I see you!",
            "If you are a wound in my Heart, I want to remain hurt forver.",
            "I don't care how many lips you've kissed, how many shoulders you've embraced & how many times you've said, I LOVE YOU! All I care is not be the first but to be your last!",
            "Love is a medicine for any kind of wound, but there's no medicine found in the world for a wound given by love.",
            "So many time I thought I'd never find someone to love me the way I needed to be loved then you came in my life & Showed me what true love really is.",
            "Love is sweet when it's new and sweeter when it is true and sweetest when it is with you, you seduce me, so I'm falling into you can't u see?",
            "If hatred infects mind, then love dissolves it. You surely dissolve my mind",
            "I always wnated someone who will understand me and make me go beyond my weakness to achieve my goals, and in you I found my love. I love you more every day",
            "I asked God for a rose and he gave me flowers; I asked God for water and he gave me an ocean; I asked God for an angel and he gave me the best love ever.",
            "Set a place for me in your heart and not in your mind, for the mind easily forgets but the heart always remembers. I LOVE YOU!",
            "When I die, I want to go to heaven, to put your name on a star. To let all the angels see, how much you mean to me.",
            "It takes 2 to tango.2 to kiss.2 to talk & remenisce.so many good things cum in 2 & one of those things is me & u!",
            "No matter how many fights I have with you, you always stand by me to protect me, assure me and find the way out for me in times of difficulties.",
            "Relationship doesn't get closer by meeting, but it is sweetened by THOUGHTS. I care for you in my own STRANGE ways. Maybe you will never know, Maybe I will never show.",
            "I wish to die before you, so that I can write your name on each star. Let the world see you mean the world to me.",
            "U say u luv me & want 2 hold me tight.those words run thru my head day & nite.i dreamt u held me & made me see dat 4ever 2gether we would be!",
            " True luv is hard 2 find.Special 1-1 of a kind.But the luv inside of me is true.It appeared the day i met you!",
            "1000 words 1 could say.1000 wishes 1 could pray.1000 miles legs could walk.1000 sounds a mouth could talk.1000 times ill b true.1000 ways 2 say i luv u!",
            "Life's a book we all read it. Love is a blessing we all need it. Always be happy, always have a smile because in this world we are just for awhile!",
            "What is love? Those who don't like it call it responsibility. Those who play with it call it a game. Those who don't have it call it a dream. Those who understand it call it destiny. And me, I call it You.",
            "I love my life because it gave me  you. I love you because you are my life!",
            "Ur like a target dat I always try 2 aim at. How I wish I cud aim u at d heart. But evrytime I fail, I fil so sad. U know y? Its bcoz I always end up missin u.",
            "Love doesn't need to make sense; It's just a deep emotion for somebody who means everything to you.",
            "I may not say always how special you are for me, I may not reach to you because I am busy, but you are someone I really love and care for.",
            "I'm sending you my bed to let you rest, pillows to give you comfort and my blanked to keep you warm. I can't sleep now because I've lent you all my things already. Gd nite! I Love You!",
            "I prayed for a red bike, God gave me blue. I lost my old cap, He gave me new. I asked for a friend who will always be true. I prayed and prayed, till came you.",
            "24hrs make a lovely day, 7 days make a lovely week, 52 weeks make a lovely year & knowing a person like me will make ur life lovely. Have a lovely day n life!",
            "If staying in your heart is a prison, I would accept to be sentenced for life.",
            "Great minds contain ideas, solutions n reasons; scientific minds contain formulas, theories n figures; my mind contains only u. :)",
            "A coin is easy to earn, a friend is hard to find. The coin depreciates but a friend appreciates. I lost a coin when I texted you, but it's okay because I got you.",
            "Sometimes the world gives me so many reasons to hate it but whenever it happens, I just stop & think of you & say: How can I hate this world when you are a part of it?!",
            "The Right Moment is really here for me to tell the 3 little words. I've been trying so long to say I LOVE YOU!",
            "Love is magic. The more we hide it, the more it shows; the more you suppress it, the more it grows.",
            "Wantin u is easy missin u is hard.Wishin u was wiv me wrapped up in my arms.Constantly think of u wen we r apart.Ive got the padlock u hav the key to my heart",
            "I was reborn when you first kissed me. Part of me died when you left me. But now I still live, waiting for the day you return to me.",
            "The first time you touched me, I felt love and even now the feeling of anxiety and excitement remains the same when you come close to me. The love for you grows with every passing moment.",
            "There is night so we can appreciate day, sorrow so we can appreciate joy, evil so we can appreciate good, you so i can appreciate love.",
            "I searched through books & leafed through cards; For words that would convey, what I had in my heart, but when I sat down to write, all I could write was... I LOVE YOU!",
            "I'm menthralled by your beauty, mesmerised by your charisma and spellbound by your love. No wonder I am always thinking about you.",
            "How can u tell the rain not 2 fall wen clouds exist?How can u tell the leaves not 2 fall wen the wind exists?How can u tell me not 2 fall in love wen u exist?",
            "Love is magic. The more we hide it, the more it shows; the more you suppress it, the more it grows.",
            "I'm glad love doesn't com wid price tags. for if it did, i'd never afford someone as great as u. ",
            "When the night comes, look at the sky. If you see a falling star, don't wonder why, just make a wish. Trust me, it will come true, because I did it and I found you",
            "If I could pull down the rainbow, then I would write my & my Valentine's name on it and put it back on its own place so that the world could see how colorful is our relation.",
            "You are as warm as sunshine. As sweet as sugar, as beautiful as flower, as pure as my love for you- I love you!",
            "Accidents do happen.i slip- i trip- i stumble- i fall & usually i dont care at all.but now i dont know what to do cos i slipped and fell in love with u",
            "Love is like a golden chain that links our hearts together and if you ever break that chain youll break my heart 4ever!"
    };

    /**
     * Keeps the midlet so the handlers can reach its display and its other screens.
     */
    public MessageCanvas(HeartMidlet midlet) {

        this.midlet = midlet;
        this.setFullScreenMode(true);
        // Both icons load from the application's resources. An exception from either load skips
        // any remaining load, is printed, and construction still completes.
        try {
            this.nextIcon = Image.createImage("/Icons/next.png");
            this.backIcon = Image.createImage("/Icons/back.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Paints layers in order, so later fills cover earlier ones. The order is: black full screen,
     * a header band from y 28, a white body band, the message text, a black footer, then icons and
     * white labels. On a 240×320 screen the white band runs from y 57 to 248 (height 320 − 129 =
     * 191), and the footer starts at 278.
     */
    private void drawScreen(Graphics g) {
        int width = this.getWidth();
        int height = this.getHeight();

        // background
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, width, height);
        g.setColor(255, 255, 255);


        // header
        g.setFont(headerFont);
        // headerColor is 0x000000, so this band looks the same as the background. It reaches the
        // bottom edge, and the part between the body band and the footer keeps this colour.
        g.setColor(headerColor);
        g.fillRect(0, 28, width, height);
        g.setColor(255, 255, 255);
        // Height − 129 makes the band end 72 pixels above the bottom edge. That leaves room for
        // the next icon, which is drawn from height − 71.
        g.fillRect(0, 57, width, height - 129);
        // 72 is the baseline of the first line, because drawWrappedText anchors with BASELINE.
        // Glyphs rise above it into the band, which starts at 57.
        int y = 72;
        g.setFont(bodyFont);
        g.setColor(textColor);
        // Text is not clipped to the body band. Lines that run down into the footer are painted
        // over by it, because the footer is drawn afterwards.
        drawWrappedText(g, messages[messageIndex], 0, y, width, bodyFont);


        // footer
        g.setColor(0, 0, 0);
        g.fillRect(0, height - 42, width, height);
        // This white is used for the title and soft key labels drawn below. drawImage is not
        // affected by the current colour.
        g.setColor(255, 255, 255);


        // The back icon's top sits at y 22 and the next icon's top at height − 71. pointerReleased
        // hit-tests boxes 17 pixels either side of the centre at these same heights, so moving an
        // icon means changing both places.
        g.drawImage(backIcon, this.getWidth() / 2, 22, Graphics.HCENTER | Graphics.TOP);
        g.drawImage(nextIcon, width / 2, height - 71, Graphics.HCENTER | Graphics.TOP);

        // header title
        g.setFont(headerFont);
        // Shows a 1-based position. For example, messageIndex 4 appears as "Messages(5/…)"
        // followed by the list length.
        g.drawString("Messages("+(messageIndex+1)+"/"+messages.length+")", width / 2, 5, Graphics.HCENTER | Graphics.TOP);


        // Left soft key
        g.drawString("Back", 4, height - 10, Graphics.BOTTOM | Graphics.LEFT);

        // Right soft key
        g.drawString("Select", width - 4, height - 10,
                Graphics.BOTTOM | Graphics.RIGHT);

    }

    /**
     * Only records where the press happened. Every action is decided from the release point alone.
     */
    protected void pointerPressed(int x, int y) {
        this.pointerX = x;
        this.pointerY = y;

    }

    /**
     * Dragging does nothing. A press that moves before release acts only where it is released.
     */
    protected void pointerDragged(int x, int y) {
    }

    /**
     * Four rectangle tests on the release point: previous message, next message, the bottom-left
     * "Back" area and the bottom-right "Select" area. Each test is a separate if, checked in this
     * order.
     */
    protected void pointerReleased(int x, int y) {
        this.pointerX = x;
        this.pointerY = y;


        // Box around the back icon: 17 pixels either side of the horizontal centre, from y 22 down
        // to 57.
        if (x >= (this.getWidth() / 2) - 17 && x <= (this.getWidth() / 2) + 17 && y >= 22 && y <= 57) {
            // Steps back one place. From index 0 this gives −1, which the next check turns into
            // length − 1, so the list wraps to its last message. With 10 messages: 0 → −1 → 9.
            if (messageIndex >= 0) {
                messageIndex--;
            }
            if (messageIndex < 0) {
                messageIndex = messages.length;
                messageIndex--;
            }
            // repaint only queues a paint. drawScreen then shows the newly selected message.
            repaint();
        }

        // Box around the next icon: the same horizontal span, from height − 71 down to height −
        // 35, where the soft key strip begins.
        if (x >= (this.getWidth() / 2) - 17 && x <= (this.getWidth() / 2) + 17 && y >= this.getHeight() - 71 && y <= this.getHeight() - 35) {
            // From the last index, length − 1, the increment gives length, which the next check
            // resets to −1 and then 0. With 10 messages: 9 → 10 → 0.
            if (messageIndex <= messages.length - 1) {
                messageIndex++;
            }
            if (messageIndex > messages.length - 1) {
                messageIndex = -1;
                messageIndex++;
            }
            repaint();
        }


        // Bottom-left 60×35 area under the "Back" label returns to the midlet's mainScreen.
        if (x >= 0 && x <= 60 && y >= this.getHeight() - 35 && y <= this.getHeight()) {
            midlet.mainScreen.show();
        }

        // Bottom-right 60×35 area under the "Select" label opens the midlet's previewScreen.
        if (x >= this.getWidth() - 60 && x <= this.getWidth() && y >= this.getHeight() - 35 && y <= this.getHeight()) {
            midlet.previewScreen.show();
        }


    }

    /**
     * Game actions are handled first, then the raw soft key codes. The repaint at the end runs for
     * every key, and under MIDP a repaint has no effect once another screen has become current.
     */
    public void keyPressed(int keyCode) {
        int action = this.getGameAction(keyCode);
        switch (action) {

            // Moves to the previous message with the same wraparound as the back icon: from 0 it
            // goes to messages.length − 1.
            case UP:
                if (messageIndex >= 0) {
                    messageIndex--;
                }
                if (messageIndex < 0) {
                    messageIndex = messages.length;
                    messageIndex--;
                }

                break;

            // LEFT and RIGHT act like the "Back" and "Select" soft keys, switching to mainScreen
            // and previewScreen.
            case LEFT:
                midlet.mainScreen.show();
                break;
            case RIGHT:
                midlet.previewScreen.show();
                break;
            // Moves to the next message with the same wraparound as the next icon: from the last
            // index it goes back to 0.
            case DOWN:
                if (messageIndex <= messages.length - 1) {
                    messageIndex++;
                }
                if (messageIndex > messages.length - 1) {
                    messageIndex = -1;
                    messageIndex++;
                }
                break;
        }
        // -7 is the right soft key, -6 the left soft key
        if (keyCode == -7) {
            midlet.previewScreen.show();
        } else if (keyCode == -6) {
            midlet.mainScreen.show();
        }

        this.repaint();
    }

    /**
     * drawScreen repaints the whole screen every time, so nothing from an earlier frame needs to
     * be kept.
     */
    public void paint(Graphics g) {
        this.drawScreen(g);
    }

    /**
     * Makes this canvas the current screen on the midlet's display. The system then calls paint to
     * draw it.
     */
    public void show() {
        this.midlet.display.setCurrent(this);
    }

    /**
     * Draws multiline text within a given width, returns the y coordinate
     */
    public int drawWrappedText(Graphics g, String allText, int x, int y,
                               int width, Font font) {
        // Resets every cursor so each call wraps allText from its first character. The helpers
        // only read and advance these fields, so they must not run before this setup.
        wrapFont = font;
        currentText = allText;
        textLength = allText.length();
        maxWidth = width;
        lineStart = 0;
        textPos = 0;
        String nextLine;
        // Adds one pixel of space between lines.
        int lineHeight = wrapFont.getHeight() + 1;

        g.setFont(wrapFont);
        // Each pass lets hasMoreText check the cursor, then nextLine cuts the next piece and
        // advances it. For empty text, textLength is 0, the test 0 < −1 fails, nothing is drawn
        // and y comes back unchanged.
        while (hasMoreText()) {
            nextLine = nextLine();
            // trim removes a leading space, as on messages that start with one. A piece made only
            // of a space or newline becomes an empty string, which still uses up one lineHeight.
            g.drawString(nextLine.trim(), x, y, Graphics.BASELINE | Graphics.LEFT);
            y += lineHeight;
        }
        // The returned y is one line height below the last baseline drawn, where a following line
        // would go. drawScreen does not use it.
        return y;
    }

    /**
     * Returns true only if there is currently still text left to display
     */
    private boolean hasMoreText() {
        // Tests lineStart, which computeLineEnd leaves at the end of the last cut line, against
        // the index of the last character. In a 15-character text whose last line ends at 15, the
        // test 15 < 14 fails and the loop stops.
        if (lineStart < (textLength - 1)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the next text line that fits into the display area
     */
    private String nextLine() {
        // computeLineEnd both returns the break index and moves lineStart to it. textPos still
        // points at the previous break, so the substring runs from the old cursor to the new one.
        int len = currentText.length();
        int end = computeLineEnd();
        // Returns null when the cursor is already at or past the end of the text.
        if (textPos >= len || end > len) {
            return null;
        }
        String ret = currentText.substring(textPos, end);
        // From here textPos equals lineStart.
        textPos = end;
        // If the cut landed on a space or newline, and that character is not the last of the text,
        // both cursors step over it so the next line does not start with it. With "hello world
        // foo" cut at 11, index 11 is a space, so both cursors move to 12.
        if ((currentText.length() - 1) > textPos) {
            if ((currentText.charAt(textPos) == '\n')
                    || (currentText.charAt(textPos) == ' ')) {
                lineStart++;
                textPos++;
            }
        }
        return ret;
    }

    /**
     * Computes where to break the current line and moves lineStart to that
     * position
     */
    private int computeLineEnd() {
        // Starts with the first word (up to the first space or newline at or after lineStart). It
        // then widens the candidate one word at a time while it still fits maxWidth, remembering
        // the last break position that fitted.
        int end = nextBreak(lineStart);
        // −1 means no break inside the fitting span has been recorded yet. Any recorded break is
        // at least lineStart.
        int mostRecentBreak = -1;
        String part = currentText.substring(lineStart, end);
        int width = wrapFont.stringWidth(part);
        while ((end < textLength) && (width <= maxWidth)) {
            // A space is recorded as a possible break and the search goes on. A newline is
            // recorded and ends the search, which forces a line break there even if more words
            // would fit.
            if (currentText.charAt(end) == ' ') {
                mostRecentBreak = end;
            } else if (currentText.charAt(end) == '\n') {
                mostRecentBreak = end;
                break;
            }
            // Steps past the break character, jumps to the following break and measures the longer
            // candidate. When the step lands exactly on textLength, width keeps the previous
            // measurement.
            end++;
            if (end < textLength) {
                end = nextBreak(end);
                part = currentText.substring(lineStart, end);
                width = wrapFont.stringWidth(part);
            }
        }
        // Chooses where the line ends. Take "hello world foo", where "hello world" fits but the
        // whole text does not. Breaks are recorded at 5 and 11, then the full text is too wide, so
        // lineStart becomes 11 and the first line is "hello world". On the next call "foo" reaches
        // textLength and fits, so lineStart becomes 15.
        if (end == textLength && width <= maxWidth) {
            lineStart = end;
        } else if (mostRecentBreak == lineStart) {
            lineStart++;
        } else if (mostRecentBreak < lineStart) {
            lineStart = end;
        } else {
            // Breaks at the last space or newline that still fitted. nextLine then skips that
            // character.
            lineStart = mostRecentBreak;
        }
        // The returned index is also the new lineStart, and nextLine uses it as the end of the
        // substring.
        return lineStart;
    }

    /**
     * Finds the next position in the currentText that may be used for a line
     * break: the nearest space or newline at or after pos, or the text length
     * if there is none
     */
    private int nextBreak(int pos) {
        // Example with "ab\ncd ef" (length 8): from 0 the space is at 5 and the newline at 2, so
        // it returns 2; from 6 neither exists, so it returns 8.
        int next = currentText.indexOf(' ', pos);
        int lineBreak = currentText.indexOf('\n', pos);
        // A missing character counts as textLength, so taking the smaller of the two picks
        // whichever break exists, or textLength when neither does.
        if (next == -1)
            next = textLength;
        if (lineBreak == -1)
            lineBreak = textLength;
        if (next < lineBreak)
            return next;
        return lineBreak;
    }

}
