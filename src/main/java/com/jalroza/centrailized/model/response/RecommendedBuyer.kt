package com.jalroza.centrailized.model.response

/**
 * A recommended buyer's page header. The only caller hands the result on without reading a member.
 */
class RecommendedBuyer
