/*
 * Holds one product clip's path, clipPath, empty by default.
 */
package com.jalroza.centrailized.model.response

data class ProductClip(
    var clipPath: String = ""
)
