package com.jalroza.centrailized.model.response

/**
 * Digital member card data. The only caller hands the result on without reading a member.
 */
class UserInfoForDigitalMemberCard
