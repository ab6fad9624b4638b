/*
 * Lets this package use the utility filter under the same name.
 */
package com.welnerex.core.ui

typealias InputFilterMinMax = com.welnerex.utility.InputFilterMinMax
