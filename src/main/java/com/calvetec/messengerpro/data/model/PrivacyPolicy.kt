package com.calvetec.messengerpro.data.model

/**
 * The privacy-policy endpoint's answer; nothing in the app reads a field of it.
 */
class PrivacyPolicy
