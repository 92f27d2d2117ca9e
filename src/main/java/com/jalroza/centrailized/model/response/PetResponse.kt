package com.jalroza.centrailized.model.response

/**
 * One pet of the user; petIdImages holds its picture, if any.
 */
data class PetResponse(
    var petIdImages: PetProfile? = null
) {
    data class PetProfile(
        var imgUrl: String? = null
    )
}
