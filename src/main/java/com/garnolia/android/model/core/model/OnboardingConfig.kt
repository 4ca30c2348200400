/*
 * Holds the onboarding settings, read from JSON through Moshi's generated adapters and passed
 * between Android components as a Parcelable. OnboardingConfig.writeToParcel writes its fields in
 * a fixed order and hands each nested part (Intro, Skip, each Slide, the tour Node, TourPrompts,
 * NodeOnboarding) to that part's own writer. CREATOR.createFromParcel reads them back in the same
 * order through each part's creator. A Parcel carries no field names, so each writer shown here
 * and its matching creator must stay in step field by field, or every later read is shifted.
 * defaultConfig supplies a complete instance built from literal values.
 */
package com.garnolia.android.model.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on JSON that lacks a non-null property without a default, so
 * only skip and nodeOnboarding may be absent.
 */
@JsonClass(generateAdapter = true)
data class OnboardingConfig(
    val totalItemsToRate: Int,
    val readyText: String,
    val swipeText: String,
    val intro: Intro,
    val skip: Skip?,
    val slides: List<Slide>,
    val tour: Node,
    val tourPrompts: TourPrompts,
    val nodeOnboarding: NodeOnboarding?,
): Parcelable {
    companion object {
        /**
         * Built from literals when the companion object is first used; it fills in both optional
         * sections and holds two slides, so totalSlides is 2 when it is parcelled.
         */
        val defaultConfig = OnboardingConfig(
            totalItemsToRate = 10,
            readyText = "<p style='color:white'>Your Mix is<br/>ready for you</p>",
            swipeText = "Swipe ↑",
            intro = Intro(
                subtitle = "<p style='color:#CCCCCC; text-align:center;'>The coolest stuff on the internet,<br/>curated by people like you.",
                title = "<p style='color:white; text-align:center;'>Expand<br/>your mind</p>",
                imageURL = "https://images.example/video/upload/f_jpg,so_0/v1653670284/onboarding/intro_iphone.jpg",
                streamURL = "https://images.example/video/upload/v1653670284/onboarding/intro_iphone.webm",
                invitingText = "<p style='color: #FF8004'>JOIN 29,259 CURATORS TODAY</p>",
                streamPosterURL = "https://images.example/video/upload/f_jpg,so_0/v1653670284/onboarding/intro_iphone.jpg",
                anonymousAuthText = "First time? Get Started!",
                signInTitle = "Sign In",
            ),
            skip = Skip(
                continueActionTitle = "Continue training",
                details = "If you give us a few more ratings, we’ll be able to show you personalized content",
                skipActionTitle = "Skip to the app",
                title = "Are you sure?",
                triggerButtonTitle = "Skip",
            ),
            slides = arrayListOf(
                Slide(
                    imageURL = "https://images.example/image/upload/q_auto/v1612535257/onboarding/guide_1.jpg",
                    subtitle = "<p style='color:#CCCCCC; text-align:center;'>Swipe up to discover interesting media, like this one</p>",
                    title = "<p style='color:white; text-align:center;'>Get a surprise on<br/> every swipe</p>"),
                Slide(
                    imageURL = "https://images.example/image/upload/q_auto/v1612535257/onboarding/guide_2.jpg",
                    subtitle = "<p style='color:#CCCCCC; text-align:center;'>The more things you rate, the better your feed gets</p>",
                    title = "<p style='color:white; text-align:center;'>Let’s train Mix about your interests</p>"
                )
            ),
            tour = Node("node", "Training Mode", "for-you-tour", false, null, false, null),
            tourPrompts = TourPrompts(
                finalPrompt = "All set!",
                finalPromptSubtitle = "",
                finalActionTitle = "Let's go",
                likedTitles = arrayListOf("You'll see more like this"),
                likedSubtitles = arrayListOf("Swipe up for next ↑"),
                promptTitles = arrayListOf("Do you like this?"),
                promptSubtitles = arrayListOf("Rate or swipe for next ↑"),
            ),
            nodeOnboarding = NodeOnboarding(
                isEnabled = true,
                title = "Choose Topics",
                subtitle = "What are you into? Select at least 5 topics to improve your recommendations",
                minTopics = 5,
                actionContinue = "Let's Go!",
                actionMinus1 = "Pick the last one",
                actionStart = "Pick 5",
                actionAny = "Pick {n} more",
            )
        )

        @JvmField
        val CREATOR = object: Parcelable.Creator<OnboardingConfig> {
            // Reads fields in exactly the sequence writeToParcel writes them. The return inside
            // with leaves createFromParcel directly because with is inline.
            override fun createFromParcel(parcel: Parcel): OnboardingConfig {
                return with(parcel) {
                    val totalItemsToRate = readInt()
                    val readyText = readString()
                    val swipeText = readString()
                    // Intro was written straight through its own writeToParcel, with no class-name
                    // header, so it is read straight through Intro.CREATOR and not through
                    // readParcelable.
                    val intro = Intro.CREATOR.createFromParcel(this)
                    // Presence flag: the writer puts 1 before a Skip and 0 when skip is null. Any
                    // non-zero value is taken as present.
                    val skip = readInt().let {
                        if(it != 0) {
                            Skip.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }
                    }
                    // Slide count written ahead of the slides; it also presizes the list.
                    val totalSlides = readInt()
                    val slides = ArrayList<Slide>(totalSlides).apply {
                        for(i in 0 until totalSlides) {
                            // writeParcelable stores each slide's runtime class name first, so
                            // readParcelable uses this class loader to find that class's CREATOR;
                            // an Intro placed in slides comes back as an Intro. The !! holds
                            // because the writer only stores elements of a non-null list.
                            val slide = this@with.readParcelable<Slide>(OnboardingConfig::class.java.classLoader)
                            this.add(slide!!)
                        }
                    }
                    // parcelableCreator from kotlinx.parcelize looks up Node's creator. tour is
                    // written through Node's own writeToParcel with no header, so the two must
                    // agree on Node's layout.
                    val tourNode = parcelableCreator<Node>().createFromParcel(this)
                    val tourPrompts = TourPrompts.CREATOR.createFromParcel(this)
                    // Same 1/0 presence flag as skip, here for nodeOnboarding.
                    val nodeOnboarding = readInt().let { if(it != 0) NodeOnboarding.CREATOR.createFromParcel(this) else null }
                    // The !! on readyText and swipeText holds because writeToParcel only writes
                    // these non-null properties.
                    return OnboardingConfig(
                        totalItemsToRate = totalItemsToRate,
                        readyText = readyText!!,
                        swipeText = swipeText!!,
                        intro = intro,
                        skip = skip,
                        slides = slides,
                        tour = tourNode,
                        tourPrompts = tourPrompts,
                        nodeOnboarding = nodeOnboarding
                    )
                }
            }
            // Required by Parcelable.Creator for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<OnboardingConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Base slide with open var properties so that Intro can override them. Its writer uses the
     * order imageURL, subtitle, title, and its CREATOR always builds a plain Slide.
     */
    @JsonClass(generateAdapter = true)
    open class Slide(
        open var imageURL: String?,
        open var subtitle: String?,
        open var title: String,
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(imageURL)
            out.writeString(subtitle)
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Slide> {
                // title is non-null, so its read is asserted. imageURL and subtitle may come back
                // null because writeString accepts null.
                override fun createFromParcel(parcel: Parcel): Slide {
                    return Slide(
                        imageURL = parcel.readString(),
                        subtitle = parcel.readString(),
                        title = parcel.readString()!!

                    )
                }
                override fun newArray(size: Int): Array<Slide?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Intro extends Slide but has its own parcel layout: subtitle, title and imageURL first, which
     * is a different order from Slide's, then six more fields, with skip written as an int. It
     * inherits describeContents from Slide. Its own CREATOR is the one readParcelable finds when a
     * slide's stored class is Intro.
     */
    @JsonClass(generateAdapter = true)
    data class Intro(
        override var subtitle: String?,
        override var title: String,
        override var imageURL: String?,
        val invitingText: String?,
        val streamURL: String?,
        val streamPosterURL: String?,
        val anonymousAuthText: String?,
        val signInTitle: String?,
        val signUpTitle: String? = null,
        val skip: Boolean = false): Slide(subtitle = subtitle, title = title, imageURL = imageURL) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(subtitle)
            out.writeString(title)
            out.writeString(imageURL)
            out.writeString(invitingText)
            out.writeString(streamURL)
            out.writeString(streamPosterURL)
            out.writeString(anonymousAuthText)
            out.writeString(signInTitle)
            out.writeString(signUpTitle)
            // A Boolean is stored as an int; the creator reads any non-zero value as true.
            out.writeInt(if(skip) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Intro> {
                override fun createFromParcel(parcel: Parcel): Intro {
                    // Follows Intro's write order, not Slide's. signUpTitle and skip are read
                    // explicitly even though they have constructor defaults, because the writer
                    // always writes them.
                    return Intro(
                        subtitle = parcel.readString(),
                        title = parcel.readString()!!,
                        imageURL = parcel.readString(),
                        invitingText = parcel.readString(),
                        streamURL = parcel.readString(),
                        streamPosterURL = parcel.readString(),
                        anonymousAuthText = parcel.readString(),
                        signInTitle = parcel.readString(),
                        signUpTitle = parcel.readString(),
                        skip = parcel.readInt() != 0
                    )
                }
                override fun newArray(size: Int): Array<Intro?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * All five texts are nullable, so JSON may omit them, and writeString and readString carry
     * null through the parcel.
     */
    @JsonClass(generateAdapter = true)
    data class Skip(
        val continueActionTitle: String?,
        val details: String?,
        val skipActionTitle: String?,
        val title: String?,
        val triggerButtonTitle: String?,
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(continueActionTitle)
            out.writeString(details)
            out.writeString(skipActionTitle)
            out.writeString(title)
            out.writeString(triggerButtonTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Skip> {
                override fun createFromParcel(parcel: Parcel): Skip {
                    return Skip(
                        continueActionTitle = parcel.readString(),
                        details = parcel.readString(),
                        skipActionTitle = parcel.readString(),
                        title = parcel.readString(),
                        triggerButtonTitle = parcel.readString(),
                    )
                }
                override fun newArray(size: Int): Array<Skip?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Every field is non-null. Each list goes through writeStringList as a length followed by its
     * strings, and comes back through createStringArrayList as a new ArrayList.
     */
    @JsonClass(generateAdapter = true)
    data class TourPrompts(
        val finalPrompt: String,
        val finalPromptSubtitle: String,
        val finalActionTitle: String,
        val likedTitles: List<String>,
        val likedSubtitles: List<String>,
        val promptTitles: List<String>,
        val promptSubtitles: List<String>,
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(finalPrompt)
            out.writeString(finalPromptSubtitle)
            out.writeString(finalActionTitle)
            out.writeStringList(likedTitles)
            out.writeStringList(likedSubtitles)
            out.writeStringList(promptTitles)
            out.writeStringList(promptSubtitles)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<TourPrompts> {
                override fun createFromParcel(parcel: Parcel): TourPrompts {
                    // Each !! holds because the writer only writes non-null strings and lists. An
                    // empty list comes back as an empty list, not as null.
                    return TourPrompts(
                        finalPrompt = parcel.readString()!!,
                        finalPromptSubtitle = parcel.readString()!!,
                        finalActionTitle = parcel.readString()!!,
                        likedTitles = parcel.createStringArrayList()!!,
                        likedSubtitles = parcel.createStringArrayList()!!,
                        promptTitles = parcel.createStringArrayList()!!,
                        promptSubtitles = parcel.createStringArrayList()!!,
                    )
                }
                override fun newArray(size: Int): Array<TourPrompts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * In defaultConfig, minTopics is 5 and the subtitle and actionStart texts also say 5, so
     * changing one calls for changing the texts too.
     */
    @JsonClass(generateAdapter = true)
    data class NodeOnboarding(
        val isEnabled: Boolean,
        val title: String,
        val subtitle: String,
        val minTopics: Int,
        val actionContinue: String,
        val actionMinus1: String,
        val actionStart: String,
        val actionAny: String
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // isEnabled is stored as 1 or 0, and the creator reads any non-zero value as true.
            out.writeInt(if (isEnabled) 1 else 0)
            out.writeString(title)
            out.writeString(subtitle)
            out.writeInt(minTopics)
            out.writeString(actionContinue)
            out.writeString(actionMinus1)
            out.writeString(actionStart)
            out.writeString(actionAny)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<NodeOnboarding> {
                override fun createFromParcel(parcel: Parcel): NodeOnboarding {
                    // Reads the int flag, the two strings, minTopics and then the four action
                    // texts, in write order.
                    return NodeOnboarding(
                        isEnabled = parcel.readInt() != 0,
                        title = parcel.readString()!!,
                        subtitle = parcel.readString()!!,
                        minTopics = parcel.readInt(),
                        actionContinue = parcel.readString()!!,
                        actionMinus1 = parcel.readString()!!,
                        actionStart = parcel.readString()!!,
                        actionAny = parcel.readString()!!,
                    )
                }
                override fun newArray(size: Int): Array<NodeOnboarding?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed write order: the rating count, the two texts, Intro, the flagged Skip, the slide count
     * followed by each slide, tour, tourPrompts and the flagged NodeOnboarding. createFromParcel
     * reads this same sequence, so any new field needs a matching read at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalItemsToRate)
        out.writeString(readyText)
        out.writeString(swipeText)
        // Written without writeParcelable's class header, to match the direct Intro.CREATOR read.
        intro.writeToParcel(out, flags)
        // Nullable members are preceded by a 1/0 presence flag
        this.skip?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        // The count comes first so that the reader knows how many readParcelable calls to make.
        // Each slide then carries its class name, so Slide subclasses keep their type.
        out.writeInt(slides.size)
        for (slide in slides) {
            out.writeParcelable(slide, flags)
        }
        // The layout comes from Node's own writer, which parcelableCreator<Node>() must mirror on
        // the read side.
        tour.writeToParcel(out, flags)
        tourPrompts.writeToParcel(out, flags)
        this.nodeOnboarding?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
