/*
 * Wraps the list of cities; when it is absent, the list defaults to empty.
 */
package com.jalroza.centrailized.model.response

data class CityListResponse(
    var cityList: List<City> = listOf()
)
