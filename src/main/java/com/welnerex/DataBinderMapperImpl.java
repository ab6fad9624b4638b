/*
 * Turns an inflated data-binding layout into its binding object in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP narrows a resource layout id to a small local number. Then
 * getDataBinder switches on that number, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a root tag back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its variable name through
 * InnerBrLookup. The three tables, the literal tags in getDataBinder and the BR constants must
 * stay in step: a layout missing from one of them is either not found or fails the tag check.
 */
package com.welnerex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.welnerex.databinding.AddBalanceToExchangeActivityBindingImpl;
import com.welnerex.databinding.AddBalanceToExchangeFragmentBindingImpl;
import com.welnerex.databinding.AvailableRewardsFragmentLayoutBindingImpl;
import com.welnerex.databinding.CardRewardBindingImpl;
import com.welnerex.databinding.CoinExitInvestmentFragmentBindingImpl;
import com.welnerex.databinding.CoinInvestmentFragmentBindingImpl;
import com.welnerex.databinding.CoinTickerItemBindingImpl;
import com.welnerex.databinding.ContactsSearchFragmentBindingImpl;
import com.welnerex.databinding.FeedOnBoardingFragmentLayoutBindingImpl;
import com.welnerex.databinding.ItemSelectAgeBindingImpl;
import com.welnerex.databinding.ItemSelectCoinBindingImpl;
import com.welnerex.databinding.NoRewardRedeemedLayoutBindingImpl;
import com.welnerex.databinding.RedeemedCardLayoutBindingImpl;
import com.welnerex.databinding.RedeemedRewardsFragmentLayoutBindingImpl;
import com.welnerex.databinding.RewardDescriptionTileBindingImpl;
import com.welnerex.databinding.RewardDetailFragmentLayoutBindingImpl;
import com.welnerex.databinding.RewardRulesTileBindingImpl;
import com.welnerex.databinding.RewardsTabFragmentLayoutBindingImpl;
import com.welnerex.databinding.SahifolioFirstInvestmentActivityBindingImpl;
import com.welnerex.databinding.SahifolioListActivityBindingImpl;
import com.welnerex.databinding.SearchSuggestionFragmentBindingImpl;
import com.welnerex.databinding.SectionSearchFragmentBindingImpl;

/**
 * Maps each data-binding layout of the app, by layout id or by its root tag "layout/<name>_0", to
 * its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of this app's layouts". The 22 values follow the
   * alphabetical order of the layout names, and each one is a case label in getDataBinder.
   */
  private static final int LAYOUT_ADD_BALANCE_TO_EXCHANGE_ACTIVITY = 1;
  private static final int LAYOUT_ADD_BALANCE_TO_EXCHANGE_FRAGMENT = 2;
  private static final int LAYOUT_AVAILABLE_REWARDS_FRAGMENT_LAYOUT = 3;
  private static final int LAYOUT_CARD_REWARD = 4;
  private static final int LAYOUT_COIN_EXIT_INVESTMENT_FRAGMENT = 5;
  private static final int LAYOUT_COIN_INVESTMENT_FRAGMENT = 6;
  private static final int LAYOUT_COIN_TICKER_ITEM = 7;
  private static final int LAYOUT_CONTACTS_SEARCH_FRAGMENT = 8;
  private static final int LAYOUT_FEED_ON_BOARDING_FRAGMENT_LAYOUT = 9;
  private static final int LAYOUT_ITEM_SELECT_AGE = 10;
  private static final int LAYOUT_ITEM_SELECT_COIN = 11;
  private static final int LAYOUT_NO_REWARD_REDEEMED_LAYOUT = 12;
  private static final int LAYOUT_REDEEMED_CARD_LAYOUT = 13;
  private static final int LAYOUT_REDEEMED_REWARDS_FRAGMENT_LAYOUT = 14;
  private static final int LAYOUT_REWARD_DESCRIPTION_TILE = 15;
  private static final int LAYOUT_REWARD_DETAIL_FRAGMENT_LAYOUT = 16;
  private static final int LAYOUT_REWARD_RULES_TILE = 17;
  private static final int LAYOUT_REWARDS_TAB_FRAGMENT_LAYOUT = 18;
  private static final int LAYOUT_SAHIFOLIO_FIRST_INVESTMENT_ACTIVITY = 19;
  private static final int LAYOUT_SAHIFOLIO_LIST_ACTIVITY = 20;
  private static final int LAYOUT_SEARCH_SUGGESTION_FRAGMENT = 21;
  private static final int LAYOUT_SECTION_SEARCH_FRAGMENT = 22;

  /**
   * The capacity only presizes the array for the 22 layouts, since SparseIntArray grows when more
   * keys are put. The keys are resource ids and the values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each resource id is paired with its local number. For example, R.layout.card_reward is
    // stored with 4, so a lookup of that id selects the LAYOUT_CARD_REWARD case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.add_balance_to_exchange_activity, LAYOUT_ADD_BALANCE_TO_EXCHANGE_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.add_balance_to_exchange_fragment, LAYOUT_ADD_BALANCE_TO_EXCHANGE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.available_rewards_fragment_layout, LAYOUT_AVAILABLE_REWARDS_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.card_reward, LAYOUT_CARD_REWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.coin_exit_investment_fragment, LAYOUT_COIN_EXIT_INVESTMENT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.coin_investment_fragment, LAYOUT_COIN_INVESTMENT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.coin_ticker_item, LAYOUT_COIN_TICKER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.contacts_search_fragment, LAYOUT_CONTACTS_SEARCH_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.feed_on_boarding_fragment_layout, LAYOUT_FEED_ON_BOARDING_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.item_select_age, LAYOUT_ITEM_SELECT_AGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.item_select_coin, LAYOUT_ITEM_SELECT_COIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.no_reward_redeemed_layout, LAYOUT_NO_REWARD_REDEEMED_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.redeemed_card_layout, LAYOUT_REDEEMED_CARD_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.redeemed_rewards_fragment_layout, LAYOUT_REDEEMED_REWARDS_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.reward_description_tile, LAYOUT_REWARD_DESCRIPTION_TILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.reward_detail_fragment_layout, LAYOUT_REWARD_DETAIL_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.reward_rules_tile, LAYOUT_REWARD_RULES_TILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.rewards_tab_fragment_layout, LAYOUT_REWARDS_TAB_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.sahifolio_first_investment_activity, LAYOUT_SAHIFOLIO_FIRST_INVESTMENT_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.sahifolio_list_activity, LAYOUT_SAHIFOLIO_LIST_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.search_suggestion_fragment, LAYOUT_SEARCH_SUGGESTION_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnerex.R.layout.section_search_fragment, LAYOUT_SECTION_SEARCH_FRAGMENT);
  }

  /**
   * Binds a layout whose root is a single view. An unknown layout id returns null without reading
   * the view, so the caller can try other mappers. A known id whose root view carries no tag, or
   * carries a wrong one, throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this app. It is expected to
      // be the string "layout/<name>_0" for the same layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException rather than falling
      // through to the null return.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one fixed string. So a tag that is not a
      // String, one that names another layout, or one with another suffix such as _1 throws
      // IllegalArgumentException with the received tag in its message.
      switch (localizedLayoutId) {
        case LAYOUT_ADD_BALANCE_TO_EXCHANGE_ACTIVITY: {
          if ("layout/add_balance_to_exchange_activity_0".equals(tag)) {
            return new AddBalanceToExchangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_balance_to_exchange_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ADD_BALANCE_TO_EXCHANGE_FRAGMENT: {
          if ("layout/add_balance_to_exchange_fragment_0".equals(tag)) {
            return new AddBalanceToExchangeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_balance_to_exchange_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_AVAILABLE_REWARDS_FRAGMENT_LAYOUT: {
          if ("layout/available_rewards_fragment_layout_0".equals(tag)) {
            return new AvailableRewardsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_rewards_fragment_layout is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.card_reward gives 4. With tag "layout/card_reward_0" the
        // result is a new CardRewardBindingImpl(component, view); with tag
        // "layout/coin_ticker_item_0" the call throws.
        case LAYOUT_CARD_REWARD: {
          if ("layout/card_reward_0".equals(tag)) {
            return new CardRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_reward is invalid. Received: " + tag);
        }
        case LAYOUT_COIN_EXIT_INVESTMENT_FRAGMENT: {
          if ("layout/coin_exit_investment_fragment_0".equals(tag)) {
            return new CoinExitInvestmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_exit_investment_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_COIN_INVESTMENT_FRAGMENT: {
          if ("layout/coin_investment_fragment_0".equals(tag)) {
            return new CoinInvestmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_investment_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_COIN_TICKER_ITEM: {
          if ("layout/coin_ticker_item_0".equals(tag)) {
            return new CoinTickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_ticker_item is invalid. Received: " + tag);
        }
        case LAYOUT_CONTACTS_SEARCH_FRAGMENT: {
          if ("layout/contacts_search_fragment_0".equals(tag)) {
            return new ContactsSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_search_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FEED_ON_BOARDING_FRAGMENT_LAYOUT: {
          if ("layout/feed_on_boarding_fragment_layout_0".equals(tag)) {
            return new FeedOnBoardingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_on_boarding_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_SELECT_AGE: {
          if ("layout/item_select_age_0".equals(tag)) {
            return new ItemSelectAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_age is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_SELECT_COIN: {
          if ("layout/item_select_coin_0".equals(tag)) {
            return new ItemSelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coin is invalid. Received: " + tag);
        }
        case LAYOUT_NO_REWARD_REDEEMED_LAYOUT: {
          if ("layout/no_reward_redeemed_layout_0".equals(tag)) {
            return new NoRewardRedeemedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_reward_redeemed_layout is invalid. Received: " + tag);
        }
        case LAYOUT_REDEEMED_CARD_LAYOUT: {
          if ("layout/redeemed_card_layout_0".equals(tag)) {
            return new RedeemedCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_card_layout is invalid. Received: " + tag);
        }
        case LAYOUT_REDEEMED_REWARDS_FRAGMENT_LAYOUT: {
          if ("layout/redeemed_rewards_fragment_layout_0".equals(tag)) {
            return new RedeemedRewardsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeemed_rewards_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_REWARD_DESCRIPTION_TILE: {
          if ("layout/reward_description_tile_0".equals(tag)) {
            return new RewardDescriptionTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_description_tile is invalid. Received: " + tag);
        }
        case LAYOUT_REWARD_DETAIL_FRAGMENT_LAYOUT: {
          if ("layout/reward_detail_fragment_layout_0".equals(tag)) {
            return new RewardDetailFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_detail_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_REWARD_RULES_TILE: {
          if ("layout/reward_rules_tile_0".equals(tag)) {
            return new RewardRulesTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_rules_tile is invalid. Received: " + tag);
        }
        case LAYOUT_REWARDS_TAB_FRAGMENT_LAYOUT: {
          if ("layout/rewards_tab_fragment_layout_0".equals(tag)) {
            return new RewardsTabFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_tab_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SAHIFOLIO_FIRST_INVESTMENT_ACTIVITY: {
          if ("layout/sahifolio_first_investment_activity_0".equals(tag)) {
            return new SahifolioFirstInvestmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sahifolio_first_investment_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SAHIFOLIO_LIST_ACTIVITY: {
          if ("layout/sahifolio_list_activity_0".equals(tag)) {
            return new SahifolioListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sahifolio_list_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCH_SUGGESTION_FRAGMENT: {
          if ("layout/search_suggestion_fragment_0".equals(tag)) {
            return new SearchSuggestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 22. The table holds no values outside 1 to 22, so no known id
        // misses the switch.
        case LAYOUT_SECTION_SEARCH_FRAGMENT: {
          if ("layout/section_search_fragment_0".equals(tag)) {
            return new SectionSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_search_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Returns null for every layout id, so a caller inflating several root views gets no binding
   * from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none binds to several views.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id, with 0 meaning no match. A null tag and an
   * unknown tag both give 0. For example, "layout/coin_ticker_item_0" gives
   * R.layout.coin_ticker_item, which getDataBinder then narrows to 7.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null check comes before unboxing, so an
    // unknown tag yields 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for ids outside 0 to 9. For example, 3 gives "coinDetail", the
   * name BR.coinDetail holds.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters library's mapper. A new list and a new
   * mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names are kept in a nested class, so the table is filled only when convertBrIdToString
   * first touches sKeys. The Java class is initialized on first use, not when the outer mapper
   * loads. Each key must equal the BR constant of the same name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "coinDetail");
      sKeys.put(4, "data");
      sKeys.put(5, "key");
      sKeys.put(6, "reward");
      sKeys.put(7, "value");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visibility");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key must be the exact tag string that getDataBinder checks
   * for the same layout, or getLayoutId and getDataBinder would disagree. Like InnerBrLookup, it
   * is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/add_balance_to_exchange_activity_0", com.welnerex.R.layout.add_balance_to_exchange_activity);
      sKeys.put("layout/add_balance_to_exchange_fragment_0", com.welnerex.R.layout.add_balance_to_exchange_fragment);
      sKeys.put("layout/available_rewards_fragment_layout_0", com.welnerex.R.layout.available_rewards_fragment_layout);
      sKeys.put("layout/card_reward_0", com.welnerex.R.layout.card_reward);
      sKeys.put("layout/coin_exit_investment_fragment_0", com.welnerex.R.layout.coin_exit_investment_fragment);
      sKeys.put("layout/coin_investment_fragment_0", com.welnerex.R.layout.coin_investment_fragment);
      sKeys.put("layout/coin_ticker_item_0", com.welnerex.R.layout.coin_ticker_item);
      sKeys.put("layout/contacts_search_fragment_0", com.welnerex.R.layout.contacts_search_fragment);
      sKeys.put("layout/feed_on_boarding_fragment_layout_0", com.welnerex.R.layout.feed_on_boarding_fragment_layout);
      sKeys.put("layout/item_select_age_0", com.welnerex.R.layout.item_select_age);
      sKeys.put("layout/item_select_coin_0", com.welnerex.R.layout.item_select_coin);
      sKeys.put("layout/no_reward_redeemed_layout_0", com.welnerex.R.layout.no_reward_redeemed_layout);
      sKeys.put("layout/redeemed_card_layout_0", com.welnerex.R.layout.redeemed_card_layout);
      sKeys.put("layout/redeemed_rewards_fragment_layout_0", com.welnerex.R.layout.redeemed_rewards_fragment_layout);
      sKeys.put("layout/reward_description_tile_0", com.welnerex.R.layout.reward_description_tile);
      sKeys.put("layout/reward_detail_fragment_layout_0", com.welnerex.R.layout.reward_detail_fragment_layout);
      sKeys.put("layout/reward_rules_tile_0", com.welnerex.R.layout.reward_rules_tile);
      sKeys.put("layout/rewards_tab_fragment_layout_0", com.welnerex.R.layout.rewards_tab_fragment_layout);
      sKeys.put("layout/sahifolio_first_investment_activity_0", com.welnerex.R.layout.sahifolio_first_investment_activity);
      sKeys.put("layout/sahifolio_list_activity_0", com.welnerex.R.layout.sahifolio_list_activity);
      sKeys.put("layout/search_suggestion_fragment_0", com.welnerex.R.layout.search_suggestion_fragment);
      sKeys.put("layout/section_search_fragment_0", com.welnerex.R.layout.section_search_fragment);
    }
  }
}
