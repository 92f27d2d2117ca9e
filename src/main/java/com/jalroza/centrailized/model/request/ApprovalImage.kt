/*
 * Pairs an image string with its extension, both defaulting to empty.
 */
package com.jalroza.centrailized.model.request

data class ApprovalImage(
    var approvalImage: String = "",
    var approvalImageExtension: String = "",
)
