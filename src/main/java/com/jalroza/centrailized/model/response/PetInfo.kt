package com.jalroza.centrailized.model.response

/**
 * A page of the user's pets. The only caller hands the result on without reading a member.
 */
class PetInfo
