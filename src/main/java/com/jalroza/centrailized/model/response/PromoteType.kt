package com.jalroza.centrailized.model.response

/**
 * Type of SkuValue.promoteType. No caller reads a member of it.
 */
class PromoteType
