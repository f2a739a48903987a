package me.mystream.project.sync

import me.mystream.project.sync.providers.DisqusProfileApi

/**
 * A linked account: how the account row draws it and where an account is made.
 */
abstract class Accounts : AuthAPI {
    abstract val icon: Int?
    abstract val requiresLogin: Boolean
    abstract val name: String
    abstract val idPrefix: String
    abstract val createAccountUrl: String?

    open fun init() {}

    companion object {
        /** Made on first use; its init() runs once here, which also gives it its API key. */
        val disqusProfileApi by lazy { DisqusProfileApi().apply { init() } }
    }
}
