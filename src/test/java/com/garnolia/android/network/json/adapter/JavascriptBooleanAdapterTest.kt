/*
 * Checks JavascriptBooleanAdapter through Moshi on a data class whose three fields all carry
 * @JavascriptBoolean.
 */
package com.garnolia.android.network.json.adapter

import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class JavascriptBooleanAdapterTest {

    @JsonClass(generateAdapter = false)
    data class Flags(@JavascriptBoolean val a: Boolean, @JavascriptBoolean val b: Boolean, @JavascriptBoolean val c: Boolean)

    /**
     * Added before KotlinJsonAdapterFactory so Moshi asks it first for the annotated fields.
     */
    private val adapter = Moshi.Builder()
        .add(JavascriptBooleanAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Flags::class.java)

    @Test
    fun readsOnlyTrueValuesOfEachJavascriptForm() {
        assertEquals(Flags(a = true, b = true, c = true), adapter.fromJson("""{"a":true,"b":1,"c":"true"}"""))
        /**
         * Values outside the accepted forms, such as 2, a capitalized "True" or an array, read as
         * false rather than failing.
         */
        assertEquals(Flags(a = false, b = false, c = false), adapter.fromJson("""{"a":2,"b":"True","c":[1]}"""))
    }
}
