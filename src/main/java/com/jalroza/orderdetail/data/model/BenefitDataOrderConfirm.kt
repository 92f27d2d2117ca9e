package com.jalroza.orderdetail.data.model

/** The member benefits of a pre-order (order summary); ChatViewModel keeps two of them. */
class BenefitDataOrderConfirm
