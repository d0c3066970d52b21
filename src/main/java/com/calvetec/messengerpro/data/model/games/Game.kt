/*
 * Wraps the JSON "games" array as a list of SingleGame entries.
 */
package com.calvetec.messengerpro.data.model.games

import com.google.gson.annotations.SerializedName

data class Game(

    @SerializedName("games") var games: ArrayList<SingleGame> = arrayListOf()

)
