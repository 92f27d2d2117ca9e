package com.jalroza.centrailized.model.response

/**
 * A problem the server reports with a cart line. No caller reads a member of it.
 */
class ProductIssue
