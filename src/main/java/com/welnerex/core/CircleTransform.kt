/*
 * Declares the class CircleTransform with no body and no members.
 */
package com.welnerex.core

class CircleTransform
