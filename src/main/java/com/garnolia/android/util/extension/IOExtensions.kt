/*
 * Reads a text resource through the receiver's class loader; readJson appends ".json" to the path.
 */
package com.garnolia.android.util.extension

fun Any.readFile(path: String): String = javaClass.classLoader.getResource(path).readText()
fun Any.readJson(path: String): String = readFile("$path.json")
