package com.jalroza.centrailized.model.response

/**
 * Body of AuthApi.resetPassword. No code in the tree builds one or reads a member of it.
 */
class ResetPasswordData
