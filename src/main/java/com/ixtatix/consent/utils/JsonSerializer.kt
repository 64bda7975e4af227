/*
 * Pairs a target class with a Gson instance built on first use.
 */
package com.ixtatix.consent.utils

import com.google.gson.Gson

class JsonSerializer<T>(classObject: Class<T>) {

    @JvmField val clazz: Class<T> = classObject

    @JvmField val gson: Lazy<Gson> = lazy { Gson() }

}
