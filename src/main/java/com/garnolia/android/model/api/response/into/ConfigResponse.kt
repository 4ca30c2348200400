/*
 * Holds the app configuration (media types, home node, rate limits, display options and sidebar
 * nodes), decoded from JSON by a Moshi-generated adapter and passed between Android components as
 * a hand-written Parcelable. Each nested type's writeToParcel writes its fields in a fixed order,
 * and its CREATOR reads them back in exactly that order, so the two sides must always change
 * together. A nullable value is written as the flag 1 followed by the value, or as a lone 0 when
 * null. ConfigResponse.writeToParcel delegates to the nested types and to Node.writeToParcel, and
 * its CREATOR mirrors that sequence.
 */
package com.garnolia.android.model.api.response.into

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.Node
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter at build time, so constructor parameter names must match the
 * JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val mediaTypes: List<MediaType>,
    val home: Node,
    val rate: Rate?,
    val displayOptions: DisplayOptions,
    val sidebarNodes: List<Node>?
) : Parcelable {

    data class MediaType(
        val name: String,
        val key: String,
        val icon: String
    ) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them; the !! relies on the
         * non-null properties having been written as non-null strings.
         */
        companion object CREATOR : Parcelable.Creator<MediaType> {
            override fun createFromParcel(parcel: Parcel): MediaType {
                return with(parcel) {
                    MediaType(
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }
            }

            /**
             * Parcelable contract: returns an empty array of the requested size for the framework
             * to fill.
             */
            override fun newArray(size: Int): Array<MediaType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means no file descriptors or other special objects are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(key)
                writeString(icon)
            }
        }
    }

    data class Rate(
        val view: Int?,
        val like: Int?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Rate> {
            override fun createFromParcel(parcel: Parcel): Rate {
                return with(parcel) {
                    // Kotlin evaluates the arguments left to right, so each flag is read just
                    // before its value; for view=5, like=null the parcel holds 1, 5, 0 and reads
                    // back as Rate(5, null).
                    Rate(
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<Rate?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (view != null) {
                    writeInt(1)
                    writeInt(view)
                } else {
                    writeInt(0)
                }

                if (like != null) {
                    writeInt(1)
                    writeInt(like)
                } else {
                    writeInt(0)
                }
            }
        }
    }

    data class DisplayOptions(
        val shareTooltipOnVideoEnd: Boolean = false,
        val allowMediaUpload: Boolean?,
        val supportGallery: Boolean?,
        val showComments: Boolean?,
        val passiveUserPromptThreshold: Int?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DisplayOptions> {
            override fun createFromParcel(parcel: Parcel): DisplayOptions {
                return with(parcel) {
                    // The first Boolean is non-null, so it has no flag; each nullable Boolean is a
                    // flag then 1 or 0, and the threshold is a flag then the raw Int.
                    DisplayOptions(
                        readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<DisplayOptions?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Booleans are written as Ints: allowMediaUpload=false gives 1, 0, while null
                // gives just 0.
                writeInt(if (shareTooltipOnVideoEnd) 1 else 0)

                if (allowMediaUpload != null) {
                    writeInt(1)
                    writeInt(if (allowMediaUpload) 1 else 0)
                } else {
                    writeInt(0)
                }

                if (supportGallery != null) {
                    writeInt(1)
                    writeInt(if (supportGallery) 1 else 0)
                } else {
                    writeInt(0)
                }

                if (showComments != null) {
                    writeInt(1)
                    writeInt(if (showComments) 1 else 0)
                } else {
                    writeInt(0)
                }

                if (passiveUserPromptThreshold != null) {
                    writeInt(1)
                    writeInt(passiveUserPromptThreshold)
                } else {
                    writeInt(0)
                }
            }
        }
    }

    /**
     * Wraps a nullable node list using the same layout as the sidebar section of ConfigResponse: a
     * presence flag, a count, then each Node.
     */
    data class SidebarNodes(
        val nodes: List<Node>?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SidebarNodes> {
            override fun createFromParcel(parcel: Parcel): SidebarNodes {
                val nodes = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val nodesSize = parcel.readInt()
                        val nodesLoop = mutableListOf<Node>()

                        repeat(nodesSize) {
                            // parcelableCreator from kotlinx.parcelize returns Node's
                            // Parcelable.Creator, which reads one Node from the current parcel
                            // position.
                            nodesLoop.add(parcelableCreator<Node>().createFromParcel(parcel))
                        }

                        nodesLoop
                    }
                }

                return SidebarNodes(
                    nodes
                )
            }

            override fun newArray(size: Int): Array<SidebarNodes?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (nodes != null) {
                    writeInt(1)
                    writeInt(nodes.size)
                    for (node in nodes) {
                        // Each Node is written without any class marker, so the reader must
                        // already know every entry is a Node.
                        node.writeToParcel(parcel, flags)
                    }
                } else {
                    writeInt(0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            return with(parcel) {
                // mediaTypes is non-null, so it has no presence flag: only a count followed by
                // each MediaType; an empty list is a single 0.
                val mediaTypesSize = readInt()
                val mediaTypes = mutableListOf<MediaType>()

                repeat(mediaTypesSize) {
                    val name = MediaType.createFromParcel(parcel)
                    mediaTypes.add(name)
                }

                // home is non-null and written without a flag, so reading starts straight at the
                // Node data.
                val home = parcelableCreator<Node>().createFromParcel(parcel)

                // The presence flag for rate belongs to this level; Rate's own fields then carry
                // their own flags, so Rate(null, 2) is stored as 1, 0, 1, 2.
                val rate = when (readInt()) {
                    0 -> null
                    else -> Rate.createFromParcel(parcel)
                }

                // DisplayOptions is non-null and read with no outer flag, matching writeToParcel
                // below.
                val displayOptions = DisplayOptions.createFromParcel(parcel)

                // Sidebar nodes come last: 0 means null, otherwise a count and that many Nodes, so
                // an empty list is stored as 1, 0 and stays distinct from null.
                val nodes = when (readInt()) {
                    0 -> null
                    else -> {
                        val nodesSize = readInt()
                        val nodesLoop = mutableListOf<Node>()

                        repeat(nodesSize) {
                            val nodesSizeDetail = parcelableCreator<Node>().createFromParcel(parcel)
                            nodesLoop.add(nodesSizeDetail)
                        }

                        nodesLoop
                    }
                }

                ConfigResponse(
                    mediaTypes,
                    home,
                    rate,
                    displayOptions,
                    nodes
                )
            }
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Write order here must match the read order in CREATOR.createFromParcel exactly:
            // media types, home, rate, display options, sidebar nodes.
            writeInt(mediaTypes.size)
            mediaTypes.forEach {
                it.writeToParcel(parcel, flags)
            }

            home.writeToParcel(parcel, flags)

            if (rate != null) {
                writeInt(1)
                rate.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }

            displayOptions.writeToParcel(parcel, flags)

            // let returns the Unit result of the loop, which is never null, so the elvis branch
            // writes 0 only when sidebarNodes itself is null.
            sidebarNodes?.let {
                writeInt(1)
                writeInt(it.size)
                for (node in it) {
                    node.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }
}
