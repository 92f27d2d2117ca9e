package com.jalroza.centrailized.model.response

/**
 * Element of P2ProductDetailResponse.unpairedVariantList. No caller reads a member of it.
 */
class UnpairedValue
