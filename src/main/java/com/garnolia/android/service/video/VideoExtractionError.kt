/*
 * Exception for a video URL whose stream could not be obtained.
 */
package com.garnolia.android.service.video

class VideoExtractionError(url: String) : Throwable("Failed to get the video stream: $url")
