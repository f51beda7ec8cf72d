// Stand-in for the shadowsocks core library's profile store, kept in memory: the newest profile
// comes first.
package com.github.shadowsocks.database

object ProfileManager {
    private val profiles = mutableListOf<Profile>()
    private var nextId = 1L

    fun createProfile(profile: Profile): Profile {
        profile.id = nextId++
        profiles.add(0, profile)
        return profile
    }

    fun getAllProfiles(): List<Profile>? = profiles.toList()
}
