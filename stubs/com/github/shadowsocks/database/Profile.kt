// Stand-in for the shadowsocks core library's profile: a server's settings, and findAllUrls, which
// parses the ss:// links in a text (SIP002 "ss://BASE64(method:password)@host:port#name" and the
// older "ss://BASE64(method:password@host:port)#name").
package com.github.shadowsocks.database

import java.net.URI
import java.net.URLDecoder
import java.util.Base64

class Profile {
    var id = 0L
    var name: String? = null
    var host = ""
    var remotePort = 0
    var password = ""
    var method = ""

    companion object {
        private val pattern = Regex("ss://[^\\s]+")

        private fun decode(text: String) = String(Base64.getUrlDecoder()
            .decode(text.replace('+', '-').replace('/', '_').trimEnd('=')))

        private fun parse(link: String): Profile? = try {
            val uri = URI(link)
            val profile = Profile()
            profile.name = uri.rawFragment?.let { URLDecoder.decode(it, "UTF-8") }
            val userInfo = uri.rawUserInfo
            // The older form carries the whole "method:password@host:port" base64-encoded in place of the authority.
            val server = if (userInfo == null) URI("ss://" + decode(uri.rawAuthority)) else uri
            val credentials = when {
                userInfo == null -> server.userInfo
                userInfo.contains(':') -> URLDecoder.decode(userInfo, "UTF-8")
                else -> decode(userInfo)
            }.split(':', limit = 2)
            profile.method = credentials[0]
            profile.password = credentials[1]
            profile.host = server.host
            profile.remotePort = server.port
            if (profile.host.isEmpty() || profile.remotePort <= 0 || profile.method.isEmpty()) null else profile
        } catch (e: Exception) {
            null
        }

        /** Every well-formed ss:// link in the text, as a profile; the feature profile is not used here. */
        fun findAllUrls(data: CharSequence?, feature: Profile? = null): Sequence<Profile> =
            pattern.findAll(data ?: "").mapNotNull { parse(it.value) }
    }
}
