/*
 * Turns layout resource ids and root-view tags into data-binding objects, so a view inflated from
 * one of these layouts gets its matching ViewDataBinding. getDataBinder maps the resource id to an
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, picks one of five switch methods by (internalId -
 * 1) / 50, and that method checks the root tag against "layout/<name>_0" before constructing the
 * binding. The View[] overload handles only bindings built from an array of root views.
 * getLayoutId and convertBrIdToString read two lazily loaded nested tables, and
 * collectDependencies names one further mapper. Every table is filled once in a static initializer
 * and only read afterwards.
 */
package com.garnolia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.databinding.ActivityAuthAppleBindingImpl;
import com.garnolia.android.databinding.ActivityAuthBindingImpl;
import com.garnolia.android.databinding.FragmentSearchResultsBindingImpl;
import com.garnolia.android.databinding.FragmentSharedTabBindingImpl;
import com.garnolia.android.databinding.FragmentSharedThreadBindingImpl;
import com.garnolia.android.databinding.ViewTabHomeBindingImpl;
import com.garnolia.android.databinding.ViewTabMixesParentBindingImpl;
import com.garnolia.android.databinding.ViewTabProfileBindingImpl;
import com.garnolia.android.databinding.ViewUrlMixerItemBindingImpl;
import com.garnolia.android.databinding.ViewSharedListItemBindingImpl;
import com.garnolia.android.databinding.ViewInterestFollowTileItemBindingImpl;
import com.garnolia.android.databinding.ViewUserItemCardBindingImpl;
import com.garnolia.android.databinding.ViewHomepageArticleItemBindingImpl;
import com.garnolia.android.databinding.FragmentOnboardingInterestSelectionBindingImpl;
import com.garnolia.android.databinding.FragmentOnboardingFollowFriendsBindingImpl;
import com.garnolia.android.databinding.FragmentOnboardingUsernameBindingImpl;
import com.garnolia.android.databinding.FragmentOnboardingUserInfoBindingImpl;
import com.garnolia.android.databinding.FragmentAuthEmailCheckInboxBindingImpl;
import com.garnolia.android.databinding.FragmentAuthEmailSigninBindingImpl;
import com.garnolia.android.databinding.ActivityAuthEmailBindingImpl;
import com.garnolia.android.databinding.ViewUrlShareCommentOutgoingItemBindingImpl;
import com.garnolia.android.databinding.ViewUrlShareCommentIncomingItemBindingImpl;
import com.garnolia.android.databinding.ViewUrlShareUrlOutgoingItemBindingImpl;
import com.garnolia.android.databinding.ViewUrlShareUrlIncomingItemBindingImpl;
import com.garnolia.android.databinding.ViewInternalShareUserItemBindingImpl;
import com.garnolia.android.databinding.ViewExternalShareBarBindingImpl;
import com.garnolia.android.databinding.ActivityInternalShareBindingImpl;
import com.garnolia.android.databinding.ActivityHomeBindingImpl;
import com.garnolia.android.databinding.ActivitySplashBindingImpl;
import com.garnolia.android.databinding.BlockedTopicsBottomSheetBindingImpl;
import com.garnolia.android.databinding.BottomSheetAddLinkBindingImpl;
import com.garnolia.android.databinding.BottomSheetFiltersBindingImpl;
import com.garnolia.android.databinding.BottomSheetReportBindingImpl;
import com.garnolia.android.databinding.BottomSheetShareBindingImpl;
import com.garnolia.android.databinding.CommentsBottomSheetBindingImpl;
import com.garnolia.android.databinding.DialogEditTextBindingImpl;
import com.garnolia.android.databinding.FollowersBottomSheetBindingImpl;
import com.garnolia.android.databinding.FragmentAddLinkBindingImpl;
import com.garnolia.android.databinding.FragmentAuthBindingImpl;
import com.garnolia.android.databinding.FragmentAuthOptionsBindingImpl;
import com.garnolia.android.databinding.FragmentBaseGridBindingImpl;
import com.garnolia.android.databinding.FragmentCropImageBindingImpl;
import com.garnolia.android.databinding.FragmentCuratorsBindingImpl;
import com.garnolia.android.databinding.FragmentEditProfileBindingImpl;
import com.garnolia.android.databinding.FragmentArticleBindingImpl;
import com.garnolia.android.databinding.FragmentArticleContentBindingImpl;
import com.garnolia.android.databinding.ActivityArticleContentBindingImpl;
import com.garnolia.android.databinding.FragmentFeedTabletBindingImpl;
import com.garnolia.android.databinding.FragmentFeedSidebarBindingImpl;
import com.garnolia.android.databinding.FragmentArticleTabUrlMixersBindingImpl;
import com.garnolia.android.databinding.ViewInterestItemCompactBindingImpl;
import com.garnolia.android.databinding.FragmentFeedBindingImpl;
import com.garnolia.android.databinding.FragmentFeedInfoBindingImpl;
import com.garnolia.android.databinding.FragmentFeedViewStateBindingImpl;
import com.garnolia.android.databinding.FragmentFindFriendsBindingImpl;
import com.garnolia.android.databinding.FragmentImageBindingImpl;
import com.garnolia.android.databinding.FragmentInfoSheetBindingImpl;
import com.garnolia.android.databinding.FragmentInputSheetBindingImpl;
import com.garnolia.android.databinding.FragmentIntroBindingImpl;
import com.garnolia.android.databinding.FragmentMediaGalleryBindingImpl;
import com.garnolia.android.databinding.FragmentMediaImageBindingImpl;
import com.garnolia.android.databinding.FragmentNotificationsBindingImpl;
import com.garnolia.android.databinding.FragmentSearchBindingImpl;
import com.garnolia.android.databinding.FragmentSettingsBindingImpl;
import com.garnolia.android.databinding.FragmentSocialConnectBindingImpl;
import com.garnolia.android.databinding.FragmentShareReplyBindingImpl;
import com.garnolia.android.databinding.FragmentSingleChoiceBindingImpl;
import com.garnolia.android.databinding.FragmentSubmitLinkBindingImpl;
import com.garnolia.android.databinding.FragmentTopicSelectionBindingImpl;
import com.garnolia.android.databinding.FragmentUrlInfoBindingImpl;
import com.garnolia.android.databinding.FragmentUserProfileBindingImpl;
import com.garnolia.android.databinding.FragmentVideoExtractionBindingImpl;
import com.garnolia.android.databinding.FragmentWebSiteBindingImpl;
import com.garnolia.android.databinding.FragmentYouTubeUrlPageBindingImpl;
import com.garnolia.android.databinding.ViewArticleCardToolbarBindingImpl;
import com.garnolia.android.databinding.ViewAccountActionsBindingImpl;
import com.garnolia.android.databinding.ViewAccountContentBindingImpl;
import com.garnolia.android.databinding.ViewAppFooterBindingImpl;
import com.garnolia.android.databinding.ViewAppNotificationBindingImpl;
import com.garnolia.android.databinding.ViewAuthOptionBindingImpl;
import com.garnolia.android.databinding.ViewBlockedTopicBindingImpl;
import com.garnolia.android.databinding.ViewBottomUrlPageBindingImpl;
import com.garnolia.android.databinding.ViewCircularActionBindingImpl;
import com.garnolia.android.databinding.ViewCommandEventBindingImpl;
import com.garnolia.android.databinding.ViewCommandEventsBindingImpl;
import com.garnolia.android.databinding.ViewCommentItemBindingImpl;
import com.garnolia.android.databinding.ViewCuratorItemBindingImpl;
import com.garnolia.android.databinding.ViewCuratorUrlItemBindingImpl;
import com.garnolia.android.databinding.ViewDiscoverNodeItemBindingImpl;
import com.garnolia.android.databinding.ViewDummyResourceBindingImpl;
import com.garnolia.android.databinding.ViewEmojiBindingImpl;
import com.garnolia.android.databinding.ViewEmployeeActionsBindingImpl;
import com.garnolia.android.databinding.ViewEnvironmentBindingImpl;
import com.garnolia.android.databinding.ViewExoUrlPageBindingImpl;
import com.garnolia.android.databinding.ViewFeedErrorBindingImpl;
import com.garnolia.android.databinding.ViewFeedHeaderBindingImpl;
import com.garnolia.android.databinding.ViewFeedLoadingBindingImpl;
import com.garnolia.android.databinding.ViewFeedPivotBindingImpl;
import com.garnolia.android.databinding.ViewFooterBindingImpl;
import com.garnolia.android.databinding.ViewFooterGenericBindingImpl;
import com.garnolia.android.databinding.ViewGridItemBindingImpl;
import com.garnolia.android.databinding.ViewGridShimmerItemBindingImpl;
import com.garnolia.android.databinding.ViewIntroHeaderBindingImpl;
import com.garnolia.android.databinding.ViewIntroItemBindingImpl;
import com.garnolia.android.databinding.ViewIntroTailBindingImpl;
import com.garnolia.android.databinding.ViewLikeDislikeBindingImpl;
import com.garnolia.android.databinding.ViewLikerItemBindingImpl;
import com.garnolia.android.databinding.ViewLinkedActionsBindingImpl;
import com.garnolia.android.databinding.ViewListItemFilterBindingImpl;
import com.garnolia.android.databinding.ViewListItemReportBindingImpl;
import com.garnolia.android.databinding.ViewMenuItemBindingImpl;
import com.garnolia.android.databinding.ViewMissedConnectionBindingImpl;
import com.garnolia.android.databinding.ViewNodeBindingImpl;
import com.garnolia.android.databinding.ViewNodeProfileBindingImpl;
import com.garnolia.android.databinding.ViewNotificationHeaderBindingImpl;
import com.garnolia.android.databinding.ViewNotificationItemBindingImpl;
import com.garnolia.android.databinding.ViewNotificationSettingsBindingImpl;
import com.garnolia.android.databinding.ViewProviderInfoBindingImpl;
import com.garnolia.android.databinding.ViewRatingPromptPageBindingImpl;
import com.garnolia.android.databinding.ViewSearchHeaderBindingImpl;
import com.garnolia.android.databinding.ViewSectionHeaderBindingImpl;
import com.garnolia.android.databinding.ViewSettingsAboutBindingImpl;
import com.garnolia.android.databinding.ViewShareActionItemBindingImpl;
import com.garnolia.android.databinding.ViewShareCommentBindingImpl;
import com.garnolia.android.databinding.ViewShareSheetItemBindingImpl;
import com.garnolia.android.databinding.ViewShareUserItemBindingImpl;
import com.garnolia.android.databinding.ViewStaggeredItemBindingImpl;
import com.garnolia.android.databinding.ViewToolTipBindingImpl;
import com.garnolia.android.databinding.ViewToolbarBindingImpl;
import com.garnolia.android.databinding.ViewUrlInfoHeaderBindingImpl;
import com.garnolia.android.databinding.ViewUrlListItemSmallBindingImpl;
import com.garnolia.android.databinding.ViewUserItemBindingImpl;
import com.garnolia.android.databinding.ViewUserItemSmallBindingImpl;
import com.garnolia.android.databinding.ViewUserItemSmallShareBindingImpl;
import com.garnolia.android.databinding.ViewUserProfileHeaderBindingImpl;
import com.garnolia.android.databinding.ViewUserTabTitleBindingImpl;
import com.garnolia.android.databinding.ActivityAddToCollectionBindingImpl;
import com.garnolia.android.databinding.ActivityMinimalMixBindingImpl;
import com.garnolia.android.databinding.DialogAddUrlBindingImpl;
import com.garnolia.android.databinding.FragmentExploreBindingImpl;
import com.garnolia.android.databinding.ViewAddToCollectionItemBindingImpl;
import com.garnolia.android.databinding.FragmentAddToCollectionBindingImpl;
import com.garnolia.android.databinding.FragmentVerticalResourcesBindingImpl;
import com.garnolia.android.databinding.ViewInterestItemBindingImpl;
import com.garnolia.android.databinding.ViewArticleItemBindingImpl;
import com.garnolia.android.databinding.ViewMixItemBindingImpl;
import com.garnolia.android.databinding.ViewYouTubeControlsBindingImpl;
import com.garnolia.android.databinding.ViewYoutubePlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields; every answer comes from static final tables, so separate instances
 * behave identically. Adding a layout means touching several spots that nothing cross-checks: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose range
 * covers the new id, and a put into InnerLayoutIdLookup. Bindings built from an array of roots
 * also need a case in the View[] overload. Leaving out the lookup put, the case or the tag entry
 * makes the matching call return null or 0 instead of failing to compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads any id not above 0 as an unknown layout, so an id of 0 would make its
   * layout unreachable. The value also picks the dispatch method: 1 gives (1 - 1) / 50 = 0, so
   * activity_auth_apple is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUTHAPPLE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_BLOCKEDTOPICSBOTTOMSHEET = 4;

  private static final int LAYOUT_BOTTOMSHEETADDLINK = 5;

  private static final int LAYOUT_BOTTOMSHEETFILTERS = 6;

  private static final int LAYOUT_BOTTOMSHEETREPORT = 7;

  private static final int LAYOUT_BOTTOMSHEETSHARE = 8;

  private static final int LAYOUT_COMMENTSBOTTOMSHEET = 9;

  private static final int LAYOUT_DIALOGEDITTEXT = 10;

  private static final int LAYOUT_FOLLOWERSBOTTOMSHEET = 11;

  private static final int LAYOUT_FRAGMENTADDLINK = 12;

  private static final int LAYOUT_FRAGMENTAUTH = 13;

  private static final int LAYOUT_FRAGMENTAUTHOPTIONS = 14;

  private static final int LAYOUT_FRAGMENTBASEGRID = 15;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 16;

  private static final int LAYOUT_FRAGMENTCURATORS = 17;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 18;

  private static final int LAYOUT_FRAGMENTFEED = 19;

  private static final int LAYOUT_FRAGMENTFEEDINFO = 20;

  private static final int LAYOUT_FRAGMENTFEEDVIEWSTATE = 21;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 22;

  private static final int LAYOUT_FRAGMENTIMAGE = 23;

  private static final int LAYOUT_FRAGMENTINFOSHEET = 24;

  private static final int LAYOUT_FRAGMENTINPUTSHEET = 25;

  private static final int LAYOUT_FRAGMENTINTRO = 26;

  private static final int LAYOUT_FRAGMENTMEDIAGALLERY = 27;

  private static final int LAYOUT_FRAGMENTMEDIAIMAGE = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 29;

  private static final int LAYOUT_FRAGMENTSEARCH = 30;

  private static final int LAYOUT_FRAGMENTSETTINGS = 31;

  /**
   * Declared among the group 0 names, but the value decides the group: (140 - 1) / 50 = 139 / 50 =
   * 2, so fragment_social_connect is built by internalGetViewDataBinding2, where its case sits.
   * Moving its case into internalGetViewDataBinding0 next to its neighbours would make that layout
   * return null, because getDataBinder would never call that method for 140.
   */
  private static final int LAYOUT_FRAGMENTSOCIALCONNECT = 140;

  /**
   * Numbering picks up at 32 straight after 31, skipping the 140 above, so ids 1 to 50 stay dense
   * and each of them has a case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSHAREREPLY = 32;

  private static final int LAYOUT_FRAGMENTSINGLECHOICE = 33;

  private static final int LAYOUT_FRAGMENTSUBMITLINK = 34;

  private static final int LAYOUT_FRAGMENTTOPICSELECTION = 35;

  private static final int LAYOUT_FRAGMENTURLINFO = 36;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 37;

  private static final int LAYOUT_FRAGMENTVIDEOEXTRACTION = 38;

  private static final int LAYOUT_FRAGMENTWEBSITE = 39;

  private static final int LAYOUT_FRAGMENTYOUTUBEURLPAGE = 40;

  private static final int LAYOUT_VIEWACCOUNTACTIONS = 41;

  private static final int LAYOUT_VIEWACCOUNTCONTENT = 42;

  private static final int LAYOUT_VIEWAPPFOOTER = 43;

  private static final int LAYOUT_VIEWAPPNOTIFICATION = 44;

  private static final int LAYOUT_VIEWAUTHOPTION = 45;

  private static final int LAYOUT_VIEWBLOCKEDTOPIC = 46;

  private static final int LAYOUT_VIEWBOTTOMURLPAGE = 47;

  private static final int LAYOUT_VIEWCIRCULARACTION = 48;

  private static final int LAYOUT_VIEWCOMMANDEVENT = 49;

  /**
   * 50 is the last id of group 0, since (50 - 1) / 50 = 0; the next value, 51, gives 50 / 50 = 1
   * and moves to internalGetViewDataBinding1. Any new id from 51 to 100 belongs in the group 1
   * method, whatever block its constant is declared in.
   */
  private static final int LAYOUT_VIEWCOMMANDEVENTS = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1, so view_comment_item and every id through 100 are
   * resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWCOMMENTITEM = 51;

  private static final int LAYOUT_VIEWCURATORITEM = 52;

  private static final int LAYOUT_VIEWCURATORURLITEM = 53;

  private static final int LAYOUT_VIEWDISCOVERNODEITEM = 54;

  private static final int LAYOUT_VIEWDUMMYRESOURCE = 55;

  private static final int LAYOUT_VIEWEMOJI = 56;

  private static final int LAYOUT_VIEWEMPLOYEEACTIONS = 57;

  private static final int LAYOUT_VIEWENVIRONMENT = 58;

  private static final int LAYOUT_VIEWEXOURLPAGE = 59;

  private static final int LAYOUT_VIEWFEEDERROR = 60;

  private static final int LAYOUT_VIEWFEEDHEADER = 61;

  private static final int LAYOUT_VIEWFEEDLOADING = 62;

  private static final int LAYOUT_VIEWFEEDPIVOT = 63;

  private static final int LAYOUT_VIEWFOOTER = 64;

  private static final int LAYOUT_VIEWFOOTERGENERIC = 65;

  private static final int LAYOUT_VIEWGRIDITEM = 66;

  private static final int LAYOUT_VIEWGRIDSHIMMERITEM = 67;

  private static final int LAYOUT_VIEWINTROHEADER = 68;

  private static final int LAYOUT_VIEWINTROITEM = 69;

  private static final int LAYOUT_VIEWINTROTAIL = 70;

  private static final int LAYOUT_VIEWLIKEDISLIKE = 71;

  private static final int LAYOUT_VIEWLIKERITEM = 72;

  private static final int LAYOUT_VIEWLINKEDACTIONS = 73;

  private static final int LAYOUT_VIEWLISTITEMFILTER = 74;

  private static final int LAYOUT_VIEWLISTITEMREPORT = 75;

  private static final int LAYOUT_VIEWMENUITEM = 76;

  private static final int LAYOUT_VIEWMISSEDCONNECTION = 77;

  private static final int LAYOUT_VIEWNODE = 78;

  private static final int LAYOUT_VIEWNODEPROFILE = 79;

  private static final int LAYOUT_VIEWNOTIFICATIONHEADER = 80;

  private static final int LAYOUT_VIEWNOTIFICATIONITEM = 81;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGS = 82;

  private static final int LAYOUT_VIEWPROVIDERINFO = 83;

  private static final int LAYOUT_VIEWRATINGPROMPTPAGE = 84;

  private static final int LAYOUT_VIEWSEARCHHEADER = 85;

  private static final int LAYOUT_VIEWSECTIONHEADER = 86;

  private static final int LAYOUT_VIEWSETTINGSABOUT = 87;

  private static final int LAYOUT_VIEWSHAREACTIONITEM = 88;

  private static final int LAYOUT_VIEWSHARECOMMENT = 89;

  private static final int LAYOUT_VIEWSHARESHEETITEM = 90;

  private static final int LAYOUT_VIEWSHAREUSERITEM = 91;

  private static final int LAYOUT_VIEWSTAGGEREDITEM = 92;

  /**
   * The toolbar is 94 and the tool tip below is 93; declaration order carries no meaning, only the
   * values do, and both fall in group 1 because (93 - 1) / 50 and (94 - 1) / 50 both truncate to
   * 1. The group 1 switch lists 93 before 94, which is equally fine since a switch matches by
   * value.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 94;

  private static final int LAYOUT_VIEWTOOLTIP = 93;

  private static final int LAYOUT_VIEWURLINFOHEADER = 95;

  private static final int LAYOUT_VIEWURLLISTITEMSMALL = 96;

  private static final int LAYOUT_VIEWUSERITEM = 97;

  private static final int LAYOUT_VIEWUSERITEMSMALL = 98;

  private static final int LAYOUT_VIEWUSERITEMSMALLSHARE = 99;

  /**
   * 100 is the top of group 1: (100 - 1) / 50 = 99 / 50 = 1, so view_user_profile_header stays
   * with the group 1 method rather than spilling into group 2.
   */
  private static final int LAYOUT_VIEWUSERPROFILEHEADER = 100;

  /**
   * 101 crosses into group 2: (101 - 1) / 50 = 2, so view_user_tab_title is resolved by
   * internalGetViewDataBinding2 although its name sits with group 1 layouts here and in both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWUSERTABTITLE = 101;

  // The add, explore and search screens' layouts, 141 to 150 (group 2).
  private static final int LAYOUT_ACTIVITYADDTOCOLLECTION = 141;

  private static final int LAYOUT_ACTIVITYMINIMALMIX = 142;

  private static final int LAYOUT_DIALOGADDURL = 143;

  private static final int LAYOUT_FRAGMENTEXPLORE = 144;

  private static final int LAYOUT_VIEWADDTOCOLLECTIONITEM = 145;

  private static final int LAYOUT_FRAGMENTADDTOCOLLECTION = 146;

  private static final int LAYOUT_FRAGMENTVERTICALRESOURCES = 147;

  private static final int LAYOUT_VIEWINTERESTITEM = 148;

  private static final int LAYOUT_VIEWARTICLEITEM = 149;

  /**
   * 150 is the highest value group 2 can hold: (150 - 1) / 50 = 2, while 151 would give 150 / 50 =
   * 3 and land in the group 3 method.
   */
  private static final int LAYOUT_VIEWMIXITEM = 150;

  /**
   * 102 and 103 come after the 141 to 150 block in the file, but their values put them in group 2
   * as well, since (102 - 1) / 50 = 2, so both cases live in internalGetViewDataBinding2 alongside
   * the higher ids.
   */
  private static final int LAYOUT_VIEWYOUTUBECONTROLS = 102;

  private static final int LAYOUT_VIEWYOUTUBEPLAYER = 103;

  // The article feed's layouts, group 4 (201 and up).
  private static final int LAYOUT_FRAGMENTARTICLE = 201;

  private static final int LAYOUT_VIEWARTICLECARDTOOLBAR = 202;

  private static final int LAYOUT_ACTIVITYARTICLECONTENT = 203;

  private static final int LAYOUT_FRAGMENTARTICLECONTENT = 204;

  private static final int LAYOUT_FRAGMENTFEEDTABLET = 205;

  private static final int LAYOUT_FRAGMENTFEEDSIDEBAR = 206;

  private static final int LAYOUT_FRAGMENTARTICLETABURLMIXERS = 207;

  /**
   * 208 is the highest id in use. Group 4 covers 201 to 250, since (201 - 1) / 50 = 4 and (250 -
   * 1) / 50 = 4, so 209 to 250 remain free for this group's method. An id of 251 or more would
   * give group 5, which getDataBinder's switch does not handle, so such a layout would come back
   * as null.
   */
  private static final int LAYOUT_VIEWINTERESTITEMCOMPACT = 208;

  /**
   * 104 to 111 continue on from 103 and all fall in group 2, as (104 - 1) / 50 = 2; their cases
   * are in internalGetViewDataBinding2 even though the constants are declared after the group 4
   * block.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 104;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 105;

  private static final int LAYOUT_FRAGMENTSHAREDTAB = 106;

  private static final int LAYOUT_FRAGMENTSHAREDTHREAD = 107;

  private static final int LAYOUT_VIEWTABHOME = 108;

  private static final int LAYOUT_VIEWTABMIXESPARENT = 109;

  private static final int LAYOUT_VIEWTABPROFILE = 110;

  private static final int LAYOUT_VIEWURLMIXERITEM = 111;

  /**
   * Values jump from 111 to 130, leaving 112 to 129 unassigned; 130, 131 and 132 still give (130 -
   * 1) / 50 = 2 and are handled in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPROFILEINTEREST = 130;

  private static final int LAYOUT_FRAGMENTPROFILEMIX = 131;

  private static final int LAYOUT_FRAGMENTPROFILEUSER = 132;
  /**
   * 171 opens the group 3 values: (171 - 1) / 50 = 3. Nothing uses 151 to 170, so an id there with
   * no case would fall to the null return of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYINTERNALSHARE = 171;

  private static final int LAYOUT_VIEWEXTERNALSHAREBAR = 172;

  private static final int LAYOUT_VIEWINTERNALSHAREUSERITEM = 173;

  private static final int LAYOUT_VIEWURLSHAREURLINCOMINGITEM = 174;

  private static final int LAYOUT_VIEWURLSHAREURLOUTGOINGITEM = 175;

  private static final int LAYOUT_VIEWURLSHARECOMMENTINCOMINGITEM = 176;

  private static final int LAYOUT_VIEWURLSHARECOMMENTOUTGOINGITEM = 177;

  private static final int LAYOUT_ACTIVITYAUTHEMAIL = 178;

  private static final int LAYOUT_FRAGMENTAUTHEMAILSIGNIN = 179;

  private static final int LAYOUT_FRAGMENTAUTHEMAILCHECKINBOX = 180;

  private static final int LAYOUT_FRAGMENTONBOARDINGUSERINFO = 181;

  private static final int LAYOUT_FRAGMENTONBOARDINGUSERNAME = 182;

  private static final int LAYOUT_FRAGMENTONBOARDINGFOLLOWFRIENDS = 183;

  private static final int LAYOUT_FRAGMENTONBOARDINGINTERESTSELECTION = 184;

  private static final int LAYOUT_VIEWHOMEPAGEARTICLEITEM = 185;

  private static final int LAYOUT_VIEWUSERITEMCARD = 186;

  private static final int LAYOUT_VIEWINTERESTFOLLOWTILEITEM = 187;

  /**
   * 188 is the highest group 3 value in use; 189 to 200 are free and would still route to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWSHAREDLISTITEM = 188;
  /**
   * 133, 134 and 135 return to group 2, since (133 - 1) / 50 = 2, though declared after the group
   * 3 values; their cases sit at the end of internalGetViewDataBinding2, and 136 to 139 are left
   * unused.
   */
  private static final int LAYOUT_VIEWINTERESTTILEITEM = 133;

  private static final int LAYOUT_VIEWMIXTILEITEM = 134;

  private static final int LAYOUT_VIEWUSERTILEITEM = 135;

  /**
   * Keys are R.layout resource ids, values are the internal ids above. A SparseIntArray keeps its
   * keys sorted and finds them by binary search on primitive ints, with no boxing; the 150 only
   * sizes its first allocation and the array grows if more entries are put. A key it lacks reads
   * back as 0, which is the unknown-layout signal in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; the
    // order of puts is free because the keys are resource ids, not positions. A layout put twice
    // would keep only the later internal id, and a layout never put here is unknown to both
    // getDataBinder overloads even if it has a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_apple, LAYOUT_ACTIVITYAUTHAPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_topics_bottom_sheet, LAYOUT_BLOCKEDTOPICSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_link, LAYOUT_BOTTOMSHEETADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filters, LAYOUT_BOTTOMSHEETFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report, LAYOUT_BOTTOMSHEETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share, LAYOUT_BOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_bottom_sheet, LAYOUT_COMMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followers_bottom_sheet, LAYOUT_FOLLOWERSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_link, LAYOUT_FRAGMENTADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_options, LAYOUT_FRAGMENTAUTHOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_grid, LAYOUT_FRAGMENTBASEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curators, LAYOUT_FRAGMENTCURATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_info, LAYOUT_FRAGMENTFEEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_view_state, LAYOUT_FRAGMENTFEEDVIEWSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_friends, LAYOUT_FRAGMENTFINDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_sheet, LAYOUT_FRAGMENTINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_sheet, LAYOUT_FRAGMENTINPUTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_gallery, LAYOUT_FRAGMENTMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_image, LAYOUT_FRAGMENTMEDIAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    // fragment_social_connect maps to 140, so although this put sits among group 0 layouts,
    // getDataBinder sends it to the group 2 method. Worked through:
    // R.layout.fragment_social_connect gives 140, (140 - 1) / 50 = 2, internalGetViewDataBinding2
    // is called, and its case checks the tag against "layout/fragment_social_connect_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_connect, LAYOUT_FRAGMENTSOCIALCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_reply, LAYOUT_FRAGMENTSHAREREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_choice, LAYOUT_FRAGMENTSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_link, LAYOUT_FRAGMENTSUBMITLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_selection, LAYOUT_FRAGMENTTOPICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_url_info, LAYOUT_FRAGMENTURLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_extraction, LAYOUT_FRAGMENTVIDEOEXTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_site, LAYOUT_FRAGMENTWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_you_tube_url_page, LAYOUT_FRAGMENTYOUTUBEURLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_actions, LAYOUT_VIEWACCOUNTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_content, LAYOUT_VIEWACCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_footer, LAYOUT_VIEWAPPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_notification, LAYOUT_VIEWAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_option, LAYOUT_VIEWAUTHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blocked_topic, LAYOUT_VIEWBLOCKEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_url_page, LAYOUT_VIEWBOTTOMURLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_circular_action, LAYOUT_VIEWCIRCULARACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_command_event, LAYOUT_VIEWCOMMANDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_command_events, LAYOUT_VIEWCOMMANDEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_item, LAYOUT_VIEWCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_curator_item, LAYOUT_VIEWCURATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_curator_url_item, LAYOUT_VIEWCURATORURLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discover_node_item, LAYOUT_VIEWDISCOVERNODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dummy_resource, LAYOUT_VIEWDUMMYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emoji, LAYOUT_VIEWEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employee_actions, LAYOUT_VIEWEMPLOYEEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_environment, LAYOUT_VIEWENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exo_url_page, LAYOUT_VIEWEXOURLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_error, LAYOUT_VIEWFEEDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_header, LAYOUT_VIEWFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_loading, LAYOUT_VIEWFEEDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_pivot, LAYOUT_VIEWFEEDPIVOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_generic, LAYOUT_VIEWFOOTERGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_item, LAYOUT_VIEWGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_shimmer_item, LAYOUT_VIEWGRIDSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intro_header, LAYOUT_VIEWINTROHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intro_item, LAYOUT_VIEWINTROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intro_tail, LAYOUT_VIEWINTROTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_dislike, LAYOUT_VIEWLIKEDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_liker_item, LAYOUT_VIEWLIKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_linked_actions, LAYOUT_VIEWLINKEDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_filter, LAYOUT_VIEWLISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_report, LAYOUT_VIEWLISTITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_item, LAYOUT_VIEWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_missed_connection, LAYOUT_VIEWMISSEDCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_node, LAYOUT_VIEWNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_node_profile, LAYOUT_VIEWNODEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_header, LAYOUT_VIEWNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_item, LAYOUT_VIEWNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_settings, LAYOUT_VIEWNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_provider_info, LAYOUT_VIEWPROVIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_prompt_page, LAYOUT_VIEWRATINGPROMPTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_header, LAYOUT_VIEWSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_header, LAYOUT_VIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_about, LAYOUT_VIEWSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_action_item, LAYOUT_VIEWSHAREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_comment, LAYOUT_VIEWSHARECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_sheet_item, LAYOUT_VIEWSHARESHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_user_item, LAYOUT_VIEWSHAREUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staggered_item, LAYOUT_VIEWSTAGGEREDITEM);
    // The tool tip is put before the toolbar here, matching their internal values 93 and 94 rather
    // than the order their constants were declared in; either order gives the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tool_tip, LAYOUT_VIEWTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_info_header, LAYOUT_VIEWURLINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_list_item_small, LAYOUT_VIEWURLLISTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item, LAYOUT_VIEWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_small, LAYOUT_VIEWUSERITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_small_share, LAYOUT_VIEWUSERITEMSMALLSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile_header, LAYOUT_VIEWUSERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_tab_title, LAYOUT_VIEWUSERTABTITLE);
    // From here on the internal values leave the 1 to 101 run: this put stores 141, so these
    // layouts are resolved by the group 2 method, and later puts bring in groups 3 and 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_collection, LAYOUT_ACTIVITYADDTOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minimal_mix, LAYOUT_ACTIVITYMINIMALMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_url, LAYOUT_DIALOGADDURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_to_collection_item, LAYOUT_VIEWADDTOCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_collection, LAYOUT_FRAGMENTADDTOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vertical_resources, LAYOUT_FRAGMENTVERTICALRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_item, LAYOUT_VIEWINTERESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_item, LAYOUT_VIEWARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mix_item, LAYOUT_VIEWMIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_you_tube_controls, LAYOUT_VIEWYOUTUBECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_youtube_player, LAYOUT_VIEWYOUTUBEPLAYER);
    // fragment_article maps to 201, the first group 4 value: (201 - 1) / 50 = 4, so getDataBinder
    // calls internalGetViewDataBinding4 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_card_toolbar, LAYOUT_VIEWARTICLECARDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_content, LAYOUT_ACTIVITYARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_content, LAYOUT_FRAGMENTARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_tablet, LAYOUT_FRAGMENTFEEDTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_sidebar, LAYOUT_FRAGMENTFEEDSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_tab_url_mixers, LAYOUT_FRAGMENTARTICLETABURLMIXERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_item_compact, LAYOUT_VIEWINTERESTITEMCOMPACT);
    // activity_auth maps to 104, back in group 2; placing this put after the group 4 entries does
    // not change which method builds the binding, only the stored value does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_tab, LAYOUT_FRAGMENTSHAREDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_thread, LAYOUT_FRAGMENTSHAREDTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_home, LAYOUT_VIEWTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_mixes_parent, LAYOUT_VIEWTABMIXESPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_profile, LAYOUT_VIEWTABPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_mixer_item, LAYOUT_VIEWURLMIXERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_interest, LAYOUT_FRAGMENTPROFILEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_mix, LAYOUT_FRAGMENTPROFILEMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_user, LAYOUT_FRAGMENTPROFILEUSER);
    // From here the group 3 layouts are put in descending value order, starting with
    // view_shared_list_item at 188 and ending with activity_internal_share at 171; the table does
    // not care about insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shared_list_item, LAYOUT_VIEWSHAREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_follow_tile_item, LAYOUT_VIEWINTERESTFOLLOWTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_card, LAYOUT_VIEWUSERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homepage_article_item, LAYOUT_VIEWHOMEPAGEARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_interest_selection, LAYOUT_FRAGMENTONBOARDINGINTERESTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_follow_friends, LAYOUT_FRAGMENTONBOARDINGFOLLOWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_username, LAYOUT_FRAGMENTONBOARDINGUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_user_info, LAYOUT_FRAGMENTONBOARDINGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_email_check_inbox, LAYOUT_FRAGMENTAUTHEMAILCHECKINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_email_signin, LAYOUT_FRAGMENTAUTHEMAILSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_email, LAYOUT_ACTIVITYAUTHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_share_comment_outgoing_item, LAYOUT_VIEWURLSHARECOMMENTOUTGOINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_share_comment_incoming_item, LAYOUT_VIEWURLSHARECOMMENTINCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_share_url_outgoing_item, LAYOUT_VIEWURLSHAREURLOUTGOINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_url_share_url_incoming_item, LAYOUT_VIEWURLSHAREURLINCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_internal_share_user_item, LAYOUT_VIEWINTERNALSHAREUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_external_share_bar, LAYOUT_VIEWEXTERNALSHAREBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_share, LAYOUT_ACTIVITYINTERNALSHARE);
    // The three tile items store 133 to 135, group 2 values, after the group 3 run above;
    // getDataBinder still picks internalGetViewDataBinding2 for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_tile_item, LAYOUT_VIEWINTERESTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mix_tile_item, LAYOUT_VIEWMIXTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_tile_item, LAYOUT_VIEWUSERTILEITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50 and is called only from getDataBinder, after the
   * tag has been checked non-null. Each case returns a new binding when the tag equals the
   * layout's expected string and otherwise throws IllegalArgumentException naming the layout and
   * the tag it got, so an id in range never yields a binding for the wrong layout. Every id from 1
   * to 50 has a case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Matching is by internalId alone; component and view are handed to the binding constructor
    // without being examined here.
    switch(internalId) {
      // Calling equals on the string literal rather than on tag means a tag that is not a String,
      // or has different text, simply compares false and reaches the throw; tag is never
      // dereferenced, so this check itself cannot throw NullPointerException. Example: a root
      // tagged "layout/activity_home_0" but bound with R.layout.activity_auth_apple reaches this
      // case via id 1 and throws, with the received tag in the message.
      case  LAYOUT_ACTIVITYAUTHAPPLE: {
        if ("layout/activity_auth_apple_0".equals(tag)) {
          return new ActivityAuthAppleBindingImpl(component, view);
        }
        // The throw ends the case, so no case falls through into the next; every case in this
        // class ends in either a return or a throw.
        throw new IllegalArgumentException("The tag for activity_auth_apple is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKEDTOPICSBOTTOMSHEET: {
        if ("layout/blocked_topics_bottom_sheet_0".equals(tag)) {
          return new BlockedTopicsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_topics_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDLINK: {
        if ("layout/bottom_sheet_add_link_0".equals(tag)) {
          return new BottomSheetAddLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_link is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTERS: {
        if ("layout/bottom_sheet_filters_0".equals(tag)) {
          return new BottomSheetFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREPORT: {
        if ("layout/bottom_sheet_report_0".equals(tag)) {
          return new BottomSheetReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_report is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHARE: {
        if ("layout/bottom_sheet_share_0".equals(tag)) {
          return new BottomSheetShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_share is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSBOTTOMSHEET: {
        if ("layout/comments_bottom_sheet_0".equals(tag)) {
          return new CommentsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWERSBOTTOMSHEET: {
        if ("layout/followers_bottom_sheet_0".equals(tag)) {
          return new FollowersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followers_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLINK: {
        if ("layout/fragment_add_link_0".equals(tag)) {
          return new FragmentAddLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHOPTIONS: {
        if ("layout/fragment_auth_options_0".equals(tag)) {
          return new FragmentAuthOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEGRID: {
        if ("layout/fragment_base_grid_0".equals(tag)) {
          return new FragmentBaseGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPIMAGE: {
        if ("layout/fragment_crop_image_0".equals(tag)) {
          return new FragmentCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURATORS: {
        if ("layout/fragment_curators_0".equals(tag)) {
          return new FragmentCuratorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curators is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Trace for a typical screen: R.layout.fragment_feed gives 19 from
      // INTERNAL_LAYOUT_ID_LOOKUP, (19 - 1) / 50 = 0 selects this method, the tag
      // "layout/fragment_feed_0" matches, and a new FragmentFeedBindingImpl is built over the
      // given root view.
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDINFO: {
        if ("layout/fragment_feed_info_0".equals(tag)) {
          return new FragmentFeedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDVIEWSTATE: {
        if ("layout/fragment_feed_view_state_0".equals(tag)) {
          return new FragmentFeedViewStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_view_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDFRIENDS: {
        if ("layout/fragment_find_friends_0".equals(tag)) {
          return new FragmentFindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOSHEET: {
        if ("layout/fragment_info_sheet_0".equals(tag)) {
          return new FragmentInfoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTSHEET: {
        if ("layout/fragment_input_sheet_0".equals(tag)) {
          return new FragmentInputSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAGALLERY: {
        if ("layout/fragment_media_gallery_0".equals(tag)) {
          return new FragmentMediaGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAIMAGE: {
        if ("layout/fragment_media_image_0".equals(tag)) {
          return new FragmentMediaImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Cases follow the constant values, so 32 comes straight after 31; fragment_social_connect,
      // declared between them with value 140, has its case in the group 2 method instead.
      case  LAYOUT_FRAGMENTSHAREREPLY: {
        if ("layout/fragment_share_reply_0".equals(tag)) {
          return new FragmentShareReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLECHOICE: {
        if ("layout/fragment_single_choice_0".equals(tag)) {
          return new FragmentSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITLINK: {
        if ("layout/fragment_submit_link_0".equals(tag)) {
          return new FragmentSubmitLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICSELECTION: {
        if ("layout/fragment_topic_selection_0".equals(tag)) {
          return new FragmentTopicSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTURLINFO: {
        if ("layout/fragment_url_info_0".equals(tag)) {
          return new FragmentUrlInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_url_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEXTRACTION: {
        if ("layout/fragment_video_extraction_0".equals(tag)) {
          return new FragmentVideoExtractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_extraction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBSITE: {
        if ("layout/fragment_web_site_0".equals(tag)) {
          return new FragmentWebSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBEURLPAGE: {
        if ("layout/fragment_you_tube_url_page_0".equals(tag)) {
          return new FragmentYouTubeUrlPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_tube_url_page is invalid. Received: " + tag);
      }
      // This binding's constructor takes an array of root views, so the single view is wrapped in
      // a one-element array. Each layout handled this way also has a case in the View[] overload
      // of getDataBinder, which passes the caller's array as is; a layout switched to array
      // construction needs both cases.
      case  LAYOUT_VIEWACCOUNTACTIONS: {
        if ("layout/view_account_actions_0".equals(tag)) {
          return new ViewAccountActionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTCONTENT: {
        if ("layout/view_account_content_0".equals(tag)) {
          return new ViewAccountContentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPFOOTER: {
        if ("layout/view_app_footer_0".equals(tag)) {
          return new ViewAppFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_app_footer is invalid. Received: " + tag);
      }
      // view_app_notification is built from the single view directly, unlike the array-wrapped
      // neighbours above; the form a case uses must match the binding class's constructor, and the
      // compiler rejects a mismatch. It has no case in the View[] overload.
      case  LAYOUT_VIEWAPPNOTIFICATION: {
        if ("layout/view_app_notification_0".equals(tag)) {
          return new ViewAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTHOPTION: {
        if ("layout/view_auth_option_0".equals(tag)) {
          return new ViewAuthOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBLOCKEDTOPIC: {
        if ("layout/view_blocked_topic_0".equals(tag)) {
          return new ViewBlockedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blocked_topic is invalid. Received: " + tag);
      }
      // Another array-built binding; a multi-view array for view_bottom_url_page can only arrive
      // through the View[] overload, since this path always supplies exactly one root.
      case  LAYOUT_VIEWBOTTOMURLPAGE: {
        if ("layout/view_bottom_url_page_0".equals(tag)) {
          return new ViewBottomUrlPageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bottom_url_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCIRCULARACTION: {
        if ("layout/view_circular_action_0".equals(tag)) {
          return new ViewCircularActionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_circular_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMANDEVENT: {
        if ("layout/view_command_event_0".equals(tag)) {
          return new ViewCommandEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_command_event is invalid. Received: " + tag);
      }
      // view_command_events (50) is array-built while view_command_event (49) just above is not,
      // so the two similarly named layouts use different constructor forms and only the plural one
      // is listed in the View[] overload.
      case  LAYOUT_VIEWCOMMANDEVENTS: {
        if ("layout/view_command_events_0".equals(tag)) {
          return new ViewCommandEventsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_command_events is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; getDataBinder passes the null straight
    // back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for ids 51 to 100, every one of which has a case.
   * A mismatched tag throws IllegalArgumentException; an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 arrives here because (51 - 1) / 50 = 1; view_comment_item is built from the single
      // root view.
      case  LAYOUT_VIEWCOMMENTITEM: {
        if ("layout/view_comment_item_0".equals(tag)) {
          return new ViewCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURATORITEM: {
        if ("layout/view_curator_item_0".equals(tag)) {
          return new ViewCuratorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_curator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURATORURLITEM: {
        if ("layout/view_curator_url_item_0".equals(tag)) {
          return new ViewCuratorUrlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_curator_url_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOVERNODEITEM: {
        if ("layout/view_discover_node_item_0".equals(tag)) {
          return new ViewDiscoverNodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discover_node_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDUMMYRESOURCE: {
        if ("layout/view_dummy_resource_0".equals(tag)) {
          return new ViewDummyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dummy_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMOJI: {
        if ("layout/view_emoji_0".equals(tag)) {
          return new ViewEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_emoji is invalid. Received: " + tag);
      }
      // First array-built case of this group. Group 0 has six such layouts and this method
      // fifteen, from view_employee_actions through view_user_profile_header, and together they
      // are the twenty-one the View[] overload lists.
      case  LAYOUT_VIEWEMPLOYEEACTIONS: {
        if ("layout/view_employee_actions_0".equals(tag)) {
          return new ViewEmployeeActionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_employee_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENVIRONMENT: {
        if ("layout/view_environment_0".equals(tag)) {
          return new ViewEnvironmentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXOURLPAGE: {
        if ("layout/view_exo_url_page_0".equals(tag)) {
          return new ViewExoUrlPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exo_url_page is invalid. Received: " + tag);
      }
      // view_feed_error, view_feed_header and view_feed_loading are all array-built, while
      // view_feed_pivot below takes the single view, so only the first three have cases in the
      // View[] overload.
      case  LAYOUT_VIEWFEEDERROR: {
        if ("layout/view_feed_error_0".equals(tag)) {
          return new ViewFeedErrorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_feed_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDHEADER: {
        if ("layout/view_feed_header_0".equals(tag)) {
          return new ViewFeedHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_feed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDLOADING: {
        if ("layout/view_feed_loading_0".equals(tag)) {
          return new ViewFeedLoadingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_feed_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDPIVOT: {
        if ("layout/view_feed_pivot_0".equals(tag)) {
          return new ViewFeedPivotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_pivot is invalid. Received: " + tag);
      }
      // view_footer takes an array of roots while view_footer_generic next takes the single view,
      // so the two footers go through different constructor forms.
      case  LAYOUT_VIEWFOOTER: {
        if ("layout/view_footer_0".equals(tag)) {
          return new ViewFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOOTERGENERIC: {
        if ("layout/view_footer_generic_0".equals(tag)) {
          return new ViewFooterGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRIDITEM: {
        if ("layout/view_grid_item_0".equals(tag)) {
          return new ViewGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRIDSHIMMERITEM: {
        if ("layout/view_grid_shimmer_item_0".equals(tag)) {
          return new ViewGridShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_shimmer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTROHEADER: {
        if ("layout/view_intro_header_0".equals(tag)) {
          return new ViewIntroHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_intro_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTROITEM: {
        if ("layout/view_intro_item_0".equals(tag)) {
          return new ViewIntroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_intro_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTROTAIL: {
        if ("layout/view_intro_tail_0".equals(tag)) {
          return new ViewIntroTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_intro_tail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKEDISLIKE: {
        if ("layout/view_like_dislike_0".equals(tag)) {
          return new ViewLikeDislikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_like_dislike is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKERITEM: {
        if ("layout/view_liker_item_0".equals(tag)) {
          return new ViewLikerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_liker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINKEDACTIONS: {
        if ("layout/view_linked_actions_0".equals(tag)) {
          return new ViewLinkedActionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_linked_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTITEMFILTER: {
        if ("layout/view_list_item_filter_0".equals(tag)) {
          return new ViewListItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTITEMREPORT: {
        if ("layout/view_list_item_report_0".equals(tag)) {
          return new ViewListItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUITEM: {
        if ("layout/view_menu_item_0".equals(tag)) {
          return new ViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMISSEDCONNECTION: {
        if ("layout/view_missed_connection_0".equals(tag)) {
          return new ViewMissedConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_missed_connection is invalid. Received: " + tag);
      }
      // view_node (78) and view_node_profile (79) are separate layouts with separate tags; a root
      // tagged for one but bound with the other's resource id throws here rather than building the
      // wrong class.
      case  LAYOUT_VIEWNODE: {
        if ("layout/view_node_0".equals(tag)) {
          return new ViewNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_node is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODEPROFILE: {
        if ("layout/view_node_profile_0".equals(tag)) {
          return new ViewNodeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_node_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONHEADER: {
        if ("layout/view_notification_header_0".equals(tag)) {
          return new ViewNotificationHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONITEM: {
        if ("layout/view_notification_item_0".equals(tag)) {
          return new ViewNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONSETTINGS: {
        if ("layout/view_notification_settings_0".equals(tag)) {
          return new ViewNotificationSettingsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERINFO: {
        if ("layout/view_provider_info_0".equals(tag)) {
          return new ViewProviderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGPROMPTPAGE: {
        if ("layout/view_rating_prompt_page_0".equals(tag)) {
          return new ViewRatingPromptPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_prompt_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHEADER: {
        if ("layout/view_search_header_0".equals(tag)) {
          return new ViewSearchHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTIONHEADER: {
        if ("layout/view_section_header_0".equals(tag)) {
          return new ViewSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGSABOUT: {
        if ("layout/view_settings_about_0".equals(tag)) {
          return new ViewSettingsAboutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_settings_about is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREACTIONITEM: {
        if ("layout/view_share_action_item_0".equals(tag)) {
          return new ViewShareActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHARECOMMENT: {
        if ("layout/view_share_comment_0".equals(tag)) {
          return new ViewShareCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_share_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHARESHEETITEM: {
        if ("layout/view_share_sheet_item_0".equals(tag)) {
          return new ViewShareSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREUSERITEM: {
        if ("layout/view_share_user_item_0".equals(tag)) {
          return new ViewShareUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAGGEREDITEM: {
        if ("layout/view_staggered_item_0".equals(tag)) {
          return new ViewStaggeredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staggered_item is invalid. Received: " + tag);
      }
      // The tool tip (93) is matched before the toolbar (94); the next case wraps its view in an
      // array while this one passes it directly.
      case  LAYOUT_VIEWTOOLTIP: {
        if ("layout/view_tool_tip_0".equals(tag)) {
          return new ViewToolTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLINFOHEADER: {
        if ("layout/view_url_info_header_0".equals(tag)) {
          return new ViewUrlInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLLISTITEMSMALL: {
        if ("layout/view_url_list_item_small_0".equals(tag)) {
          return new ViewUrlListItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_list_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new ViewUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMSMALL: {
        if ("layout/view_user_item_small_0".equals(tag)) {
          return new ViewUserItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMSMALLSHARE: {
        if ("layout/view_user_item_small_share_0".equals(tag)) {
          return new ViewUserItemSmallShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_item_small_share is invalid. Received: " + tag);
      }
      // Id 100, the last value this group can take: (100 - 1) / 50 = 1. The view is wrapped for
      // the array constructor, mirroring its case in the View[] overload.
      case  LAYOUT_VIEWUSERPROFILEHEADER: {
        if ("layout/view_user_profile_header_0".equals(tag)) {
          return new ViewUserProfileHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_profile_header is invalid. Received: " + tag);
      }
    }
    // All fifty ids from 51 to 100 have cases above, so through getDataBinder this return is taken
    // only if a value in that range is added without a case.
    return null;
  }

  /**
   * Internal ids 201 to 250, group 4: the article feed's layouts. Same contract as the other
   * groups.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 201 to 208, the only group 4 ids assigned; 209 to 250 would also route here and,
    // lacking a case, return null. The method sits before the group 2 and 3 methods in the file,
    // which has no effect: getDataBinder picks it by the computed group number, not by position.
    switch(internalId) {
      // Trace: R.layout.fragment_article gives 201, (201 - 1) / 50 = 4 selects this method, and
      // any tag other than "layout/fragment_article_0" throws.
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLECARDTOOLBAR: {
        if ("layout/view_article_card_toolbar_0".equals(tag)) {
          return new ViewArticleCardToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_card_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLECONTENT: {
        if ("layout/activity_article_content_0".equals(tag)) {
          return new ActivityArticleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLECONTENT: {
        if ("layout/fragment_article_content_0".equals(tag)) {
          return new FragmentArticleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDTABLET: {
        if ("layout/fragment_feed_tablet_0".equals(tag)) {
          return new FragmentFeedTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDSIDEBAR: {
        if ("layout/fragment_feed_sidebar_0".equals(tag)) {
          return new FragmentFeedSidebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_sidebar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLETABURLMIXERS: {
        if ("layout/fragment_article_tab_url_mixers_0".equals(tag)) {
          return new FragmentArticleTabUrlMixersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_tab_url_mixers is invalid. Received: " + tag);
      }
      // 208, the last group 4 case; view_interest_item_compact has its own tag string, distinct
      // from view_interest_item at 148.
      case  LAYOUT_VIEWINTERESTITEMCOMPACT: {
        if ("layout/view_interest_item_compact_0".equals(tag)) {
          return new ViewInterestItemCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_interest_item_compact is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles group 2, ids 101 to 150, whose assigned values are scattered: 101, 102 to 111, 130 to
   * 135, 140 and 141 to 150. Ids 112 to 129 and 136 to 139 have no case and return null. Cases are
   * not sorted by value, which a switch allows because it matches each constant directly.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The 140 case declared among the group 0 names lands here; this is where
      // fragment_social_connect is actually built.
      case  LAYOUT_FRAGMENTSOCIALCONNECT: {
        if ("layout/fragment_social_connect_0".equals(tag)) {
          return new FragmentSocialConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_connect is invalid. Received: " + tag);
      }
      // 101: the one layout declared among the group 1 names whose value pushes it into this
      // method.
      case  LAYOUT_VIEWUSERTABTITLE: {
        if ("layout/view_user_tab_title_0".equals(tag)) {
          return new ViewUserTabTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_tab_title is invalid. Received: " + tag);
      }
      // 141 to 150 run in value order from here down to view_mix_item.
      case  LAYOUT_ACTIVITYADDTOCOLLECTION: {
        if ("layout/activity_add_to_collection_0".equals(tag)) {
          return new ActivityAddToCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_to_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINIMALMIX: {
        if ("layout/activity_minimal_mix_0".equals(tag)) {
          return new ActivityMinimalMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minimal_mix is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDURL: {
        if ("layout/dialog_add_url_0".equals(tag)) {
          return new DialogAddUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_url is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDTOCOLLECTIONITEM: {
        if ("layout/view_add_to_collection_item_0".equals(tag)) {
          return new ViewAddToCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_to_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOCOLLECTION: {
        if ("layout/fragment_add_to_collection_0".equals(tag)) {
          return new FragmentAddToCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERTICALRESOURCES: {
        if ("layout/fragment_vertical_resources_0".equals(tag)) {
          return new FragmentVerticalResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vertical_resources is invalid. Received: " + tag);
      }
      // view_interest_item (148) differs from view_interest_item_compact (208) in group 4 and from
      // view_interest_tile_item (133) further down; each has its own tag and binding class.
      case  LAYOUT_VIEWINTERESTITEM: {
        if ("layout/view_interest_item_0".equals(tag)) {
          return new ViewInterestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_interest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEITEM: {
        if ("layout/view_article_item_0".equals(tag)) {
          return new ViewArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMIXITEM: {
        if ("layout/view_mix_item_0".equals(tag)) {
          return new ViewMixItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mix_item is invalid. Received: " + tag);
      }
      // 102 and 103 appear after 150 in the switch; value order is not needed for matching.
      case  LAYOUT_VIEWYOUTUBECONTROLS: {
        if ("layout/view_you_tube_controls_0".equals(tag)) {
          return new ViewYouTubeControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_you_tube_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYOUTUBEPLAYER: {
        if ("layout/view_youtube_player_0".equals(tag)) {
          return new ViewYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_youtube_player is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_auth gives 104, (104 - 1) / 50 = 2 selects this method, and an
      // ActivityAuthBindingImpl is returned when the tag is "layout/activity_auth_0".
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_search_results gives 105 and lands here, while fragment_search,
      // with id 30, is a separate case in the group 0 method with its own tag.
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDTAB: {
        if ("layout/fragment_shared_tab_0".equals(tag)) {
          return new FragmentSharedTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDTHREAD: {
        if ("layout/fragment_shared_thread_0".equals(tag)) {
          return new FragmentSharedThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_thread is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTABHOME: {
        if ("layout/view_tab_home_0".equals(tag)) {
          return new ViewTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTABMIXESPARENT: {
        if ("layout/view_tab_mixes_parent_0".equals(tag)) {
          return new ViewTabMixesParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_mixes_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTABPROFILE: {
        if ("layout/view_tab_profile_0".equals(tag)) {
          return new ViewTabProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLMIXERITEM: {
        if ("layout/view_url_mixer_item_0".equals(tag)) {
          return new ViewUrlMixerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_mixer_item is invalid. Received: " + tag);
      }
      // From here to the end of the switch the binding classes are written with their full package
      // name, since no import above names them; this resolves the same class an import would and
      // changes nothing at run time.
      case  LAYOUT_FRAGMENTPROFILEINTEREST: {
        if ("layout/fragment_profile_interest_0".equals(tag)) {
          return new com.garnolia.android.databinding.FragmentProfileInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEMIX: {
        if ("layout/fragment_profile_mix_0".equals(tag)) {
          return new com.garnolia.android.databinding.FragmentProfileMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_mix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEUSER: {
        if ("layout/fragment_profile_user_0".equals(tag)) {
          return new com.garnolia.android.databinding.FragmentProfileUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_user is invalid. Received: " + tag);
      }
      // 133 to 135 are declared after the group 3 constants but resolved here because (133 - 1) /
      // 50 = 2.
      case  LAYOUT_VIEWINTERESTTILEITEM: {
        if ("layout/view_interest_tile_item_0".equals(tag)) {
          return new com.garnolia.android.databinding.ViewInterestTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_interest_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMIXTILEITEM: {
        if ("layout/view_mix_tile_item_0".equals(tag)) {
          return new com.garnolia.android.databinding.ViewMixTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mix_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERTILEITEM: {
        if ("layout/view_user_tile_item_0".equals(tag)) {
          return new com.garnolia.android.databinding.ViewUserTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_tile_item is invalid. Received: " + tag);
      }
    }
    // Null for the unassigned ids of this range, such as 112 to 129.
    return null;
  }

  /**
   * Internal ids 151 to 200, group 3: the auth, email sign-in, onboarding and in-app share
   * layouts. Same contract as the other groups.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 171 to 188; ids 151 to 170 and 189 to 200 also route here and return null. Cases run
    // upward by value even though INTERNAL_LAYOUT_ID_LOOKUP was filled in the opposite order.
    switch(internalId) {
      // Trace: R.layout.activity_internal_share gives 171, (171 - 1) / 50 = 3 selects this method,
      // and this is its first case.
      case  LAYOUT_ACTIVITYINTERNALSHARE: {
        if ("layout/activity_internal_share_0".equals(tag)) {
          return new ActivityInternalShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXTERNALSHAREBAR: {
        if ("layout/view_external_share_bar_0".equals(tag)) {
          return new ViewExternalShareBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_external_share_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERNALSHAREUSERITEM: {
        if ("layout/view_internal_share_user_item_0".equals(tag)) {
          return new ViewInternalShareUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_internal_share_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLSHAREURLINCOMINGITEM: {
        if ("layout/view_url_share_url_incoming_item_0".equals(tag)) {
          return new ViewUrlShareUrlIncomingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_share_url_incoming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLSHAREURLOUTGOINGITEM: {
        if ("layout/view_url_share_url_outgoing_item_0".equals(tag)) {
          return new ViewUrlShareUrlOutgoingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_share_url_outgoing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLSHARECOMMENTINCOMINGITEM: {
        if ("layout/view_url_share_comment_incoming_item_0".equals(tag)) {
          return new ViewUrlShareCommentIncomingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_share_comment_incoming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURLSHARECOMMENTOUTGOINGITEM: {
        if ("layout/view_url_share_comment_outgoing_item_0".equals(tag)) {
          return new ViewUrlShareCommentOutgoingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_url_share_comment_outgoing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHEMAIL: {
        if ("layout/activity_auth_email_0".equals(tag)) {
          return new ActivityAuthEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_email is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_auth_email_signin gives 179, (179 - 1) / 50 = 3, and the tag must
      // be "layout/fragment_auth_email_signin_0".
      case  LAYOUT_FRAGMENTAUTHEMAILSIGNIN: {
        if ("layout/fragment_auth_email_signin_0".equals(tag)) {
          return new FragmentAuthEmailSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_email_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHEMAILCHECKINBOX: {
        if ("layout/fragment_auth_email_check_inbox_0".equals(tag)) {
          return new FragmentAuthEmailCheckInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_email_check_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGUSERINFO: {
        if ("layout/fragment_onboarding_user_info_0".equals(tag)) {
          return new FragmentOnboardingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGUSERNAME: {
        if ("layout/fragment_onboarding_username_0".equals(tag)) {
          return new FragmentOnboardingUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGFOLLOWFRIENDS: {
        if ("layout/fragment_onboarding_follow_friends_0".equals(tag)) {
          return new FragmentOnboardingFollowFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_follow_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGINTERESTSELECTION: {
        if ("layout/fragment_onboarding_interest_selection_0".equals(tag)) {
          return new FragmentOnboardingInterestSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_interest_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPAGEARTICLEITEM: {
        if ("layout/view_homepage_article_item_0".equals(tag)) {
          return new ViewHomepageArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_homepage_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMCARD: {
        if ("layout/view_user_item_card_0".equals(tag)) {
          return new ViewUserItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERESTFOLLOWTILEITEM: {
        if ("layout/view_interest_follow_tile_item_0".equals(tag)) {
          return new ViewInterestFollowTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_interest_follow_tile_item is invalid. Received: " + tag);
      }
      // view_shared_list_item, 188, is the highest group 3 value with a case.
      case  LAYOUT_VIEWSHAREDLISTITEM: {
        if ("layout/view_shared_list_item_0".equals(tag)) {
          return new ViewSharedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shared_list_item is invalid. Received: " + tag);
      }
      // GROUP3-CASES
    }
    // Same null for an id with no case as in the other group methods.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null for a layout id this mapper does not know,
   * throws RuntimeException when the root has no tag, throws IllegalArgumentException when the tag
   * belongs to another layout, and otherwise returns a new binding. So null means the layout is
   * not handled here, not that binding failed. view must be non-null for a known layout, since
   * getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.view_feed_error yields 60; a resource id that was never put yields
    // SparseIntArray's default 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view inflated from some other
    // layout gets null rather than an exception.
    if (internalId > 0) {
      Object tag = view.getTag();
      // The tag is read before the layout is matched to a class, so a missing tag on a known
      // layout fails here with a plain RuntimeException, not with the per-layout
      // IllegalArgumentException of the group methods.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets ids in blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
      // give 2, 151 to 200 give 3, 201 to 250 give 4. The minus one keeps each block's top value
      // in its block: 50 gives 49 / 50 = 0, whereas 50 / 50 would give 1. internalId is at least 1
      // here, so group is never negative.
      int group = ( internalId - 1 ) / 50;
      // No default branch: a group of 5 or more, from an id of 251 or higher, leaves the switch
      // and returns null just as an unknown layout would.
      switch(group) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Null both for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for ids whose group has no
    // method.
    return null;
  }

  /**
   * Overload for layouts whose bindings take several root views. Unlike the single-view path it
   * does not group ids; it switches on internalId directly and lists only the layouts whose
   * single-view cases wrap the view in an array, so a known layout outside that list returns null
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since there is no root whose tag could
    // be read.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup and same 0-for-unknown rule as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first root's tag is checked; the other views in the array reach the binding
      // constructor unexamined. A null first element would throw NullPointerException from getTag.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Twenty-one cases, one per array-built layout: six with ids from 41 to 50 and fifteen from
      // 57 to 100. The array is passed on unchanged, so the binding receives every root the caller
      // supplied.
      switch(internalId) {
        // Example: a three-view array for R.layout.view_account_actions resolves to 41, views[0]
        // must carry "layout/view_account_actions_0", and all three views go to
        // ViewAccountActionsBindingImpl.
        case  LAYOUT_VIEWACCOUNTACTIONS: {
          if ("layout/view_account_actions_0".equals(tag)) {
            return new ViewAccountActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTCONTENT: {
          if ("layout/view_account_content_0".equals(tag)) {
            return new ViewAccountContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPFOOTER: {
          if ("layout/view_app_footer_0".equals(tag)) {
            return new ViewAppFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_app_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMURLPAGE: {
          if ("layout/view_bottom_url_page_0".equals(tag)) {
            return new ViewBottomUrlPageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bottom_url_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCIRCULARACTION: {
          if ("layout/view_circular_action_0".equals(tag)) {
            return new ViewCircularActionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_circular_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMANDEVENTS: {
          if ("layout/view_command_events_0".equals(tag)) {
            return new ViewCommandEventsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_command_events is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPLOYEEACTIONS: {
          if ("layout/view_employee_actions_0".equals(tag)) {
            return new ViewEmployeeActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_employee_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENVIRONMENT: {
          if ("layout/view_environment_0".equals(tag)) {
            return new ViewEnvironmentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_environment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDERROR: {
          if ("layout/view_feed_error_0".equals(tag)) {
            return new ViewFeedErrorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_feed_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDHEADER: {
          if ("layout/view_feed_header_0".equals(tag)) {
            return new ViewFeedHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDLOADING: {
          if ("layout/view_feed_loading_0".equals(tag)) {
            return new ViewFeedLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_feed_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTER: {
          if ("layout/view_footer_0".equals(tag)) {
            return new ViewFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIKEDISLIKE: {
          if ("layout/view_like_dislike_0".equals(tag)) {
            return new ViewLikeDislikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_like_dislike is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKEDACTIONS: {
          if ("layout/view_linked_actions_0".equals(tag)) {
            return new ViewLinkedActionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_linked_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONHEADER: {
          if ("layout/view_notification_header_0".equals(tag)) {
            return new ViewNotificationHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSETTINGS: {
          if ("layout/view_notification_settings_0".equals(tag)) {
            return new ViewNotificationSettingsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHHEADER: {
          if ("layout/view_search_header_0".equals(tag)) {
            return new ViewSearchHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSABOUT: {
          if ("layout/view_settings_about_0".equals(tag)) {
            return new ViewSettingsAboutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHARECOMMENT: {
          if ("layout/view_share_comment_0".equals(tag)) {
            return new ViewShareCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_share_comment is invalid. Received: " + tag);
        }
        // Id 94; like every case here it mirrors the array-wrapping case of the single-view path,
        // so the two must change together if the binding's constructor form changes.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERPROFILEHEADER: {
          if ("layout/view_user_profile_header_0".equals(tag)) {
            return new ViewUserProfileHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_profile_header is invalid. Received: " + tag);
        }
      }
    }
    // Null for a null or empty array, an unknown layout, or a known layout not listed above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using InnerLayoutIdLookup. A
   * null tag or a string not in the table yields 0, which Android never assigns as a resource id.
   * Example: "layout/view_node_0" gives R.layout.view_node, and that id passed to getDataBinder
   * reaches internal id 78.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers null with the same 0 a failed lookup would give, without reading the table, so
    // InnerLayoutIdLookup is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so the table is
    // filled on the first call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException; a
    // present entry unboxes to the R.layout int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids missing from that table,
   * such as 16 to 34, return null, since SparseArray.get yields null for an absent key. Example: 6
   * gives "item" and 38 gives "viewState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; the single entry is the mapper from the data binding
   * library's baseAdapters package, created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, from convertBrIdToString,
   * so the names are loaded only if that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids, values their names. The constructor argument is only a
     * starting size; SparseArray grows as more keys are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // 0 is the "_all" entry; 1 to 15 follow in alphabetical order of name, then the ids jump to
      // 35, 38 and 40 to 42. Ids in the gaps have no name here and come back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "errorIcon");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "firstTextHint");
      sKeys.put(4, "firstTextValue");
      sKeys.put(5, "introViewModel");
      sKeys.put(6, "item");
      sKeys.put(7, "onButtonClickListener");
      sKeys.put(8, "secondTextHint");
      sKeys.put(9, "secondTextValue");
      sKeys.put(10, "showFollowing");
      sKeys.put(11, "showProxy");
      sKeys.put(12, "showRetry");
      sKeys.put(13, "showSecondField");
      sKeys.put(14, "titleText");
      sKeys.put(15, "viewModel");
      // The jump from 15 to 35 means, for example, that convertBrIdToString(20) returns null while
      // convertBrIdToString(35) returns "user".
      sKeys.put(35, "user");
      sKeys.put(38, "viewState");
      sKeys.put(40, "profileTab");
      sKeys.put(41, "showBadge");
      sKeys.put(42, "title");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, loaded on the first read of sKeys. Its
   * keys are the same strings the group methods compare tags with, so getLayoutId(tag) followed by
   * getDataBinder with the returned id ends in the case whose tag check that string passes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap rather than a sparse array; 103 is only the initial capacity, and
     * the map resizes itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is the root tag a layout's case expects, each value the R.layout key used in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout missing here still binds through getDataBinder but
      // gets 0 from getLayoutId.
      sKeys.put("layout/activity_auth_apple_0", R.layout.activity_auth_apple);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/blocked_topics_bottom_sheet_0", R.layout.blocked_topics_bottom_sheet);
      sKeys.put("layout/bottom_sheet_add_link_0", R.layout.bottom_sheet_add_link);
      sKeys.put("layout/bottom_sheet_filters_0", R.layout.bottom_sheet_filters);
      sKeys.put("layout/bottom_sheet_report_0", R.layout.bottom_sheet_report);
      sKeys.put("layout/bottom_sheet_share_0", R.layout.bottom_sheet_share);
      sKeys.put("layout/comments_bottom_sheet_0", R.layout.comments_bottom_sheet);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/followers_bottom_sheet_0", R.layout.followers_bottom_sheet);
      sKeys.put("layout/fragment_add_link_0", R.layout.fragment_add_link);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_auth_options_0", R.layout.fragment_auth_options);
      sKeys.put("layout/fragment_base_grid_0", R.layout.fragment_base_grid);
      sKeys.put("layout/fragment_crop_image_0", R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_curators_0", R.layout.fragment_curators);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_info_0", R.layout.fragment_feed_info);
      sKeys.put("layout/fragment_feed_view_state_0", R.layout.fragment_feed_view_state);
      sKeys.put("layout/fragment_find_friends_0", R.layout.fragment_find_friends);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_info_sheet_0", R.layout.fragment_info_sheet);
      sKeys.put("layout/fragment_input_sheet_0", R.layout.fragment_input_sheet);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_media_gallery_0", R.layout.fragment_media_gallery);
      sKeys.put("layout/fragment_media_image_0", R.layout.fragment_media_image);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // fragment_social_connect's tag maps to its resource id like any other entry; its internal
      // id 140 plays no part in this table.
      sKeys.put("layout/fragment_social_connect_0", R.layout.fragment_social_connect);
      sKeys.put("layout/fragment_share_reply_0", R.layout.fragment_share_reply);
      sKeys.put("layout/fragment_single_choice_0", R.layout.fragment_single_choice);
      sKeys.put("layout/fragment_submit_link_0", R.layout.fragment_submit_link);
      sKeys.put("layout/fragment_topic_selection_0", R.layout.fragment_topic_selection);
      sKeys.put("layout/fragment_url_info_0", R.layout.fragment_url_info);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_video_extraction_0", R.layout.fragment_video_extraction);
      sKeys.put("layout/fragment_web_site_0", R.layout.fragment_web_site);
      sKeys.put("layout/fragment_you_tube_url_page_0", R.layout.fragment_you_tube_url_page);
      sKeys.put("layout/view_account_actions_0", R.layout.view_account_actions);
      sKeys.put("layout/view_account_content_0", R.layout.view_account_content);
      sKeys.put("layout/view_app_footer_0", R.layout.view_app_footer);
      sKeys.put("layout/view_app_notification_0", R.layout.view_app_notification);
      sKeys.put("layout/view_auth_option_0", R.layout.view_auth_option);
      sKeys.put("layout/view_blocked_topic_0", R.layout.view_blocked_topic);
      sKeys.put("layout/view_bottom_url_page_0", R.layout.view_bottom_url_page);
      sKeys.put("layout/view_circular_action_0", R.layout.view_circular_action);
      sKeys.put("layout/view_command_event_0", R.layout.view_command_event);
      sKeys.put("layout/view_command_events_0", R.layout.view_command_events);
      sKeys.put("layout/view_comment_item_0", R.layout.view_comment_item);
      sKeys.put("layout/view_curator_item_0", R.layout.view_curator_item);
      sKeys.put("layout/view_curator_url_item_0", R.layout.view_curator_url_item);
      sKeys.put("layout/view_discover_node_item_0", R.layout.view_discover_node_item);
      sKeys.put("layout/view_dummy_resource_0", R.layout.view_dummy_resource);
      sKeys.put("layout/view_emoji_0", R.layout.view_emoji);
      sKeys.put("layout/view_employee_actions_0", R.layout.view_employee_actions);
      sKeys.put("layout/view_environment_0", R.layout.view_environment);
      sKeys.put("layout/view_exo_url_page_0", R.layout.view_exo_url_page);
      sKeys.put("layout/view_feed_error_0", R.layout.view_feed_error);
      sKeys.put("layout/view_feed_header_0", R.layout.view_feed_header);
      sKeys.put("layout/view_feed_loading_0", R.layout.view_feed_loading);
      sKeys.put("layout/view_feed_pivot_0", R.layout.view_feed_pivot);
      sKeys.put("layout/view_footer_0", R.layout.view_footer);
      sKeys.put("layout/view_footer_generic_0", R.layout.view_footer_generic);
      sKeys.put("layout/view_grid_item_0", R.layout.view_grid_item);
      sKeys.put("layout/view_grid_shimmer_item_0", R.layout.view_grid_shimmer_item);
      sKeys.put("layout/view_intro_header_0", R.layout.view_intro_header);
      sKeys.put("layout/view_intro_item_0", R.layout.view_intro_item);
      sKeys.put("layout/view_intro_tail_0", R.layout.view_intro_tail);
      sKeys.put("layout/view_like_dislike_0", R.layout.view_like_dislike);
      sKeys.put("layout/view_liker_item_0", R.layout.view_liker_item);
      sKeys.put("layout/view_linked_actions_0", R.layout.view_linked_actions);
      sKeys.put("layout/view_list_item_filter_0", R.layout.view_list_item_filter);
      sKeys.put("layout/view_list_item_report_0", R.layout.view_list_item_report);
      sKeys.put("layout/view_menu_item_0", R.layout.view_menu_item);
      sKeys.put("layout/view_missed_connection_0", R.layout.view_missed_connection);
      sKeys.put("layout/view_node_0", R.layout.view_node);
      sKeys.put("layout/view_node_profile_0", R.layout.view_node_profile);
      sKeys.put("layout/view_notification_header_0", R.layout.view_notification_header);
      sKeys.put("layout/view_notification_item_0", R.layout.view_notification_item);
      sKeys.put("layout/view_notification_settings_0", R.layout.view_notification_settings);
      sKeys.put("layout/view_provider_info_0", R.layout.view_provider_info);
      sKeys.put("layout/view_rating_prompt_page_0", R.layout.view_rating_prompt_page);
      sKeys.put("layout/view_search_header_0", R.layout.view_search_header);
      sKeys.put("layout/view_section_header_0", R.layout.view_section_header);
      sKeys.put("layout/view_settings_about_0", R.layout.view_settings_about);
      sKeys.put("layout/view_share_action_item_0", R.layout.view_share_action_item);
      sKeys.put("layout/view_share_comment_0", R.layout.view_share_comment);
      sKeys.put("layout/view_share_sheet_item_0", R.layout.view_share_sheet_item);
      sKeys.put("layout/view_share_user_item_0", R.layout.view_share_user_item);
      sKeys.put("layout/view_staggered_item_0", R.layout.view_staggered_item);
      sKeys.put("layout/view_tool_tip_0", R.layout.view_tool_tip);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_url_info_header_0", R.layout.view_url_info_header);
      sKeys.put("layout/view_url_list_item_small_0", R.layout.view_url_list_item_small);
      sKeys.put("layout/view_user_item_0", R.layout.view_user_item);
      sKeys.put("layout/view_user_item_small_0", R.layout.view_user_item_small);
      sKeys.put("layout/view_user_item_small_share_0", R.layout.view_user_item_small_share);
      sKeys.put("layout/view_user_profile_header_0", R.layout.view_user_profile_header);
      sKeys.put("layout/view_user_tab_title_0", R.layout.view_user_tab_title);
      // The order of puts follows the lookup table's layout order and has no effect on results,
      // since each string key is looked up by hash.
      sKeys.put("layout/activity_add_to_collection_0", R.layout.activity_add_to_collection);
      sKeys.put("layout/activity_minimal_mix_0", R.layout.activity_minimal_mix);
      sKeys.put("layout/dialog_add_url_0", R.layout.dialog_add_url);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/view_add_to_collection_item_0", R.layout.view_add_to_collection_item);
      sKeys.put("layout/fragment_add_to_collection_0", R.layout.fragment_add_to_collection);
      sKeys.put("layout/fragment_vertical_resources_0", R.layout.fragment_vertical_resources);
      sKeys.put("layout/view_interest_item_0", R.layout.view_interest_item);
      sKeys.put("layout/view_article_item_0", R.layout.view_article_item);
      sKeys.put("layout/view_mix_item_0", R.layout.view_mix_item);
      sKeys.put("layout/view_you_tube_controls_0", R.layout.view_you_tube_controls);
      sKeys.put("layout/view_youtube_player_0", R.layout.view_youtube_player);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/view_article_card_toolbar_0", R.layout.view_article_card_toolbar);
      sKeys.put("layout/activity_article_content_0", R.layout.activity_article_content);
      sKeys.put("layout/fragment_article_content_0", R.layout.fragment_article_content);
      sKeys.put("layout/fragment_feed_tablet_0", R.layout.fragment_feed_tablet);
      sKeys.put("layout/fragment_feed_sidebar_0", R.layout.fragment_feed_sidebar);
      sKeys.put("layout/fragment_article_tab_url_mixers_0", R.layout.fragment_article_tab_url_mixers);
      sKeys.put("layout/view_interest_item_compact_0", R.layout.view_interest_item_compact);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
      sKeys.put("layout/fragment_shared_tab_0", R.layout.fragment_shared_tab);
      sKeys.put("layout/fragment_shared_thread_0", R.layout.fragment_shared_thread);
      sKeys.put("layout/view_tab_home_0", R.layout.view_tab_home);
      sKeys.put("layout/view_tab_mixes_parent_0", R.layout.view_tab_mixes_parent);
      sKeys.put("layout/view_tab_profile_0", R.layout.view_tab_profile);
      sKeys.put("layout/view_url_mixer_item_0", R.layout.view_url_mixer_item);
      sKeys.put("layout/fragment_profile_interest_0", R.layout.fragment_profile_interest);
      sKeys.put("layout/fragment_profile_mix_0", R.layout.fragment_profile_mix);
      sKeys.put("layout/fragment_profile_user_0", R.layout.fragment_profile_user);
      sKeys.put("layout/view_shared_list_item_0", R.layout.view_shared_list_item);
      sKeys.put("layout/view_interest_follow_tile_item_0", R.layout.view_interest_follow_tile_item);
      sKeys.put("layout/view_user_item_card_0", R.layout.view_user_item_card);
      sKeys.put("layout/view_homepage_article_item_0", R.layout.view_homepage_article_item);
      sKeys.put("layout/fragment_onboarding_interest_selection_0", R.layout.fragment_onboarding_interest_selection);
      sKeys.put("layout/fragment_onboarding_follow_friends_0", R.layout.fragment_onboarding_follow_friends);
      sKeys.put("layout/fragment_onboarding_username_0", R.layout.fragment_onboarding_username);
      sKeys.put("layout/fragment_onboarding_user_info_0", R.layout.fragment_onboarding_user_info);
      sKeys.put("layout/fragment_auth_email_check_inbox_0", R.layout.fragment_auth_email_check_inbox);
      sKeys.put("layout/fragment_auth_email_signin_0", R.layout.fragment_auth_email_signin);
      sKeys.put("layout/activity_auth_email_0", R.layout.activity_auth_email);
      sKeys.put("layout/view_url_share_comment_outgoing_item_0", R.layout.view_url_share_comment_outgoing_item);
      sKeys.put("layout/view_url_share_comment_incoming_item_0", R.layout.view_url_share_comment_incoming_item);
      sKeys.put("layout/view_url_share_url_outgoing_item_0", R.layout.view_url_share_url_outgoing_item);
      sKeys.put("layout/view_url_share_url_incoming_item_0", R.layout.view_url_share_url_incoming_item);
      sKeys.put("layout/view_internal_share_user_item_0", R.layout.view_internal_share_user_item);
      sKeys.put("layout/view_external_share_bar_0", R.layout.view_external_share_bar);
      sKeys.put("layout/activity_internal_share_0", R.layout.activity_internal_share);
      sKeys.put("layout/view_interest_tile_item_0", R.layout.view_interest_tile_item);
      sKeys.put("layout/view_mix_tile_item_0", R.layout.view_mix_tile_item);
      // Last entry; a repeated string key would replace the earlier value rather than add a second
      // one.
      sKeys.put("layout/view_user_tile_item_0", R.layout.view_user_tile_item);
    }
  }
}
