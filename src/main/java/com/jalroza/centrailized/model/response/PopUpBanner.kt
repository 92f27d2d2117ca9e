/*
 * Pop-up banner data: its url and the bannerLinkId it links to.
 */
package com.jalroza.centrailized.model.response

data class PopUpBanner(
    var url: String = "",
    var bannerLinkId: Int = 0
)
