package com.garnolia.android.network.http

import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import java.io.EOFException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

@SuppressWarnings("MagicNumber")
class MixAPIResponseInterceptor : Interceptor {

    companion object {
        val UTF8: Charset = Charset.forName("UTF-8")
        const val preFilter = "])}while(1);</x>"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The rewrite happens after the rest of the chain has run, so it sees the server's actual
        // response.
        val response = chain.proceed(request)

        return processedResponse(request, response)
    }

    // Wraps unexpected plain-text responses in a JSON envelope
    @SuppressWarnings("ElseCaseInsteadOfExhaustiveWhen", "TooGenericExceptionCaught", "RethrowCaughtException")
    private fun processedResponse(request: Request, response: Response): Response {
        val responseBody = response.body
        // A body of unknown length reports -1, so such text responses skip the rewrite and are
        // returned unchanged.
        val contentLength = responseBody?.contentLength() ?: 0
        val mediaType = responseBody?.contentType()

        if (mediaType?.type == "text" && contentLength > 0) {

            logWarn("Request: $request")
            logWarn("Response Headers: ${response.headers}")

            // string() consumes the original body, which is why the returned response must carry a
            // replacement body.
            val fixedBody = if (response.isSuccessful) {
                """
                    {
                        "ok" : true,
                        "msg" : "${jsonEscape(responseBody!!.string())}"
                    }
                    """.trimIndent()
            } else {
                """
                    {
                        "ok": 0,
                        "err": {
                            "friendlyMessage": "${jsonEscape(responseBody!!.string())}"
                        }
                    }
                    """.trimIndent()
            }

            logWarn("Rewrote body: $fixedBody")
            logError("Unexpected '$mediaType' response")

            val correctedResponseBody = ResponseBody.create("application/json".toMediaType(), fixedBody)

            // The status and headers are kept; only the body is swapped.
            return response.newBuilder().body(correctedResponseBody).build()
        }
        return response
    }

    private fun jsonEscape(text: String): String {
        val sb = StringBuilder()
        for (c in text) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.toInt())) else sb.append(c)
            }
        }
        return sb.toString()
    }

    @SuppressWarnings("ElseCaseInsteadOfExhaustiveWhen")
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && contentEncoding.equals("identify", ignoreCase = true)
    }

    private fun Request.isMixAPIRequest(): Boolean = url.toString().startsWith(AppConstants.mixBaseUrl)

    @SuppressWarnings("TooGenericExceptionCaught", "ReturnCount")
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) break

                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }
}
