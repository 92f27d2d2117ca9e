package com.jalroza.centrailized.model.response

/**
 * Type of Precreate.response (the KBZPay pre-create answer). No caller reads a member of it.
 */
class Response
