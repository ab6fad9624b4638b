package com.welnerex.core

/**
 * Declared with no body, so it carries no fields or behaviour.
 */
class DeepLinkData
