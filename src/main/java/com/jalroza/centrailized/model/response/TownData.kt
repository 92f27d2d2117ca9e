/*
 * Wraps a list of Town that defaults to a fresh empty ArrayList for each instance.
 */
package com.jalroza.centrailized.model.response

import java.util.ArrayList

data class TownData(
        val townList: ArrayList<Town> = ArrayList()
)
