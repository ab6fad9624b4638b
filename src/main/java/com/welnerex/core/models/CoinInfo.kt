/*
 * Names a list of CoinInfoItem entries as its own type.
 */
package com.welnerex.core.models

import java.util.ArrayList

class CoinInfo : ArrayList<CoinInfoItem>()
