package com.jalroza.centrailized.model.response

/**
 * A page of the user's pets (Miscellaneous/GetPetInfoList): the page's pets in data, and how many
 * pets the user has in all in totalCount.
 */
class PetInfo(
    var data: ArrayList<PetResponse>? = null,
    var totalCount: Int = 0
)
