/*
 * Shows the signed-in user's notifications in a swipe-to-refresh list. On creation it reads the
 * user ID and a cached JSON copy of the last response from shared preferences and renders that
 * cache. When online, it then asks NotificationPresenter for up to 100 notifications, and
 * onNotification replaces the shared arrUsers list, rewrites the cache and rebuilds the adapter. A
 * local broadcast receiver, registered in onResume and removed in onPause, refetches when a push
 * message arrives and subscribes to the messaging topic once registration completes. The inner
 * adapter binds each entry and opens a detail screen when a row is tapped.
 */
package com.jalleza.webcontxt.fragment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.NotificationDetailActivity;
import com.jalleza.webcontxt.databinding.ScreenNotiBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.InfoUserdataModel;
import com.jalleza.webcontxt.model.NotificationModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.presenter.NotificationPresenter;
import com.jalleza.webcontxt.utils.NotificationUtils;
import com.jalleza.webcontxt.utils.OnLoadMoreListener;
import com.jalleza.webcontxt.view.INotificatoinView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListFragment extends BaseFragment implements INotificatoinView {

	ScreenNotiBinding binding;
	String mValuePath;
	NotificationPresenter presenter;
	/**
	 * The single backing list for the screen: UserAdapter reads counts, view types and rows from
	 * it, and both the cache load and onNotification refill it in place.
	 */
	ArrayList<NotificationModel.Datum> arrUsers = new ArrayList<NotificationModel.Datum>();
	private UserAdapter mUserAdapter;
	SharedPreferences preferences;
	private InfoUserdataModel infouserdata;
	private BroadcastReceiver mRegistrationBroadcastReceiver;
	String userID = "";
	/**
	 * Set only by the pull-to-refresh path, so onNotification knows it must stop the pull
	 * indicator.
	 */
	boolean mRefresh = false;
	/**
	 * Static, so it is shared by every instance and holds whichever pager was passed to the most
	 * recent newInstance call.
	 */
	static ViewPager mViewPager;

	//newInstance constructor for creating fragment with arguments
	public static NotificationListFragment newInstance(int page, String title, ViewPager mViewPager1) {
		NotificationListFragment fragmentFirst = new NotificationListFragment();
		Bundle args = new Bundle();
		args.putInt("someInt", page);
		args.putString("someTitle", title);
		// Page and title travel in the arguments bundle under "someInt" and "someTitle", but the
		// pager goes into the static field and overwrites any earlier value.
		mViewPager = mViewPager1;
		fragmentFirst.setArguments(args);
		return fragmentFirst;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.screen_noti, container, false);
		binding.setFragment(this);
		// The presenter must exist and have its view set before init(), because init may call
		// getNotification, which sends the request through it.
		presenter = new NotificationPresenter();
		presenter.setView(this);
		init();
		binding.pullToRefresh.setOnRefreshListener(
				new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						if (CheckInternetConection.isInternetConnection(getActivity())) {
							// Unlike getNotification, this path does not show spinKit or reset the
							// stored notification count; it only flags the request so the response
							// stops the pull indicator.
							mRefresh = true;
							HashMap<String, RequestBody> map = new HashMap<>();
							map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + userID));
							map.put("limit", RequestBody.create(MediaType.parse("text/plain"), "100"));
							map.put("type", RequestBody.create(MediaType.parse("text/plain"), "notification"));
							presenter.getNotification(getActivity(), map);
						} else {
							// Offline, no response will arrive to stop the indicator, so it is
							// stopped here before the alert is shown.
							binding.pullToRefresh.setRefreshing(false);

							new SweetAlertDialog(getActivity())
									.setTitleText(getString(R.string.hint_alert))
									.setContentText(getResources().getString(R.string.app_connection))
									.show();
						}
					}
				}
		);
		return binding.getRoot();
	}

	private void init() {
		preferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
		// An absent user ID becomes the empty string, which is then sent as the user_id part of
		// each request.
		userID = preferences.getString("USERID", "");
		binding.layout.rowTitle.setText("Notification");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setLayoutDirection(RelativeLayout.CENTER_HORIZONTAL);
		// The centering rules are added only on API 23 and above; below that the title keeps
		// wrap-content params without them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.addRule(RelativeLayout.CENTER_VERTICAL);

		}
		binding.layout.rowTitle.setLayoutParams(params);
		mRegistrationBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// checking for type intent filter
				if (intent.getAction().equals("registrationComplete")) {
					// subscribe to `global` topic to receive app wide notifications
					FirebaseMessaging.getInstance().subscribeToTopic("global");

				} else if (intent.getAction().equals("pushNotification")) {
					// new push notification is received
					String message = intent.getStringExtra("message");
					binding.tvNodata.setVisibility(View.GONE);

					// A push message triggers a full refetch, which also clears the stored count
					// and cancels the system notification.
					getNotification();

				}
			}
		};


			mValuePath = preferences.getString("NOTIFICATION", "");
			// NOTILIST holds the Gson JSON of the last successful response, written by
			// onNotification. With no cache, Gson yields null for the empty string, and the
			// resulting exception is caught below, so nothing is rendered from cache.
			NotificationModel notificationModel = new Gson().fromJson(preferences.getString("NOTILIST", ""), NotificationModel.class);
			// Clearing first keeps the list from doubling if init runs again on the same fragment
			// instance.
			if (arrUsers.size() > 0) {
				arrUsers.clear();
			}
			try {
				if (notificationModel.getSuccess()) {
					binding.spinKit.setVisibility(View.GONE);
					mValuePath = notificationModel.getData().toString();
					if (notificationModel.getData() != null) {
						arrUsers.addAll(notificationModel.getData());
					}
					if (arrUsers.size() > 0) {
						binding.tvNodata.setVisibility(View.GONE);
						binding.recycleView.setVisibility(View.VISIBLE);
						// The layout manager has to be set before the adapter is built, because
						// the UserAdapter constructor reads it to drive its scroll listener.
						binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
						mUserAdapter = new UserAdapter(getActivity(), arrUsers);
						binding.recycleView.setAdapter(mUserAdapter);
					} else {
						binding.tvNodata.setVisibility(View.VISIBLE);
						binding.tvNodata.setText(getResources().getString(R.string.no_record_found));
					}
				}
				binding.spinKit.setVisibility(View.GONE);
			} catch (Exception ex) {
				binding.spinKit.setVisibility(View.GONE);
				ex.printStackTrace();
			}
		// The network fetch runs after the cached render, so the cached list stays on screen when
		// the device is offline.
		if (CheckInternetConection.isInternetConnection(getActivity())) {
			getNotification();
		}


	}

	/**
	 * Resets the stored notification title and count to empty and zero, cancels the system
	 * notification with id 0, shows spinKit, then sends the same three text/plain parts as
	 * pull-to-refresh: user_id, limit "100" and type "notification".
	 */
	private void getNotification() {
		SharedPreferences mPref = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPref.edit();
		mEditor.putString("mNotiTITLE", "");
		mEditor.putInt("COUNTNOTIFICATION", 0);
		// commit writes synchronously, so the reset count is stored before the request goes out.
		mEditor.commit();
		NotificationManager notificationManager =
				(NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(0);

		binding.spinKit.setVisibility(View.VISIBLE);
		HashMap<String, RequestBody> map = new HashMap<>();
		map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + userID));
		map.put("limit", RequestBody.create(MediaType.parse("text/plain"), "100"));
		map.put("type", RequestBody.create(MediaType.parse("text/plain"), "notification"));
		presenter.getNotification(getActivity(), map);

	}

	@Override
	public void enableLoadingBar(Context context, boolean enable, String msg) {
	}

	@Override
	public void onNotification(NotificationModel object) {
		// The pull indicator is stopped first, so it stops even when the response is unsuccessful
		// or parsing fails.
		if (mRefresh) {
			mRefresh = false;
			binding.pullToRefresh.setRefreshing(false);


		}
		try {
			// Only a successful response changes the list; otherwise the current rows stay and the
			// spinner is simply hidden.
			if (object.getSuccess()) {
				binding.spinKit.setVisibility(View.GONE);
				mValuePath = object.getData().toString();
				if (object.getData() != null) {
					// The contents are replaced in place because arrUsers is the same list the
					// adapter reads.
					if (arrUsers.size() > 0) {
						arrUsers.clear();
					}
					arrUsers.addAll(object.getData());
					// The whole response is serialized and stored so init can render it on the
					// next launch without a network.
					String notifcation = new Gson().toJson(object);
					SharedPreferences pref = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putString("NOTILIST", notifcation);
					editor.commit();

				}
				if (arrUsers.size() > 0) {
					binding.tvNodata.setVisibility(View.GONE);
					binding.recycleView.setVisibility(View.VISIBLE);
					binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
					// A new adapter is built for each response; its constructor swaps out the
					// previous adapter's scroll listener.
					mUserAdapter = new UserAdapter(getActivity(), arrUsers);
					binding.recycleView.setAdapter(mUserAdapter);
				} else {
					binding.tvNodata.setVisibility(View.VISIBLE);
					binding.tvNodata.setText(getResources().getString(R.string.no_record_found));
				}
			}
			binding.spinKit.setVisibility(View.GONE);
		} catch (Exception ex) {
			binding.spinKit.setVisibility(View.GONE);
			if (mRefresh) {
				mRefresh = false;
				binding.pullToRefresh.setRefreshing(false);


			}
			ex.printStackTrace();
		}
	}

	@Override
	public void onRefresh(UserRefreshModel object) {

	}

	@Override
	public void onError(String strError) {

	}


	/**
	 * Binds rows from the fragment's arrUsers. employeeList is the list passed in, which is
	 * arrUsers at both call sites here, and arraylist is a snapshot copy taken at construction for
	 * filter to restore from.
	 */
	class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		ImageLoader imageLoader;
		private final int VIEW_TYPE_ITEM = 0;
		private final int VIEW_TYPE_LOADING = 1;
		private OnLoadMoreListener mOnLoadMoreListener;

		private boolean isLoading;
		/**
		 * Load-more fires when the last visible position is within 5 of the end. For example, with
		 * 20 items and position 15 visible, 20 <= 15 + 5 triggers it. isLoading then stays true
		 * until setLoaded is called.
		 */
		private int visibleThreshold = 5;
		private int lastVisibleItem, totalItemCount;

		private List<NotificationModel.Datum> employeeList = null;
		private ArrayList<NotificationModel.Datum> arraylist = null;

		public UserAdapter(Context context, List<NotificationModel.Datum> users) {
			// The cast requires a LinearLayoutManager to already be set on the RecyclerView.
			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
			// Drops the listener of the adapter that this one replaces.
			binding.recycleView.clearOnScrollListeners();
			binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
					totalItemCount = linearLayoutManager.getItemCount();
					lastVisibleItem = linearLayoutManager
							.findLastVisibleItemPosition();
					if (!isLoading
							&& totalItemCount <= (lastVisibleItem + visibleThreshold)) {
						if (mOnLoadMoreListener != null) {
							mOnLoadMoreListener.onLoadMore();
						}
						isLoading = true;
					}
				}
			});
			this.employeeList = users;
			// The copy keeps the full list, so filter can rebuild employeeList after it has been
			// cleared.
			arraylist = new ArrayList<NotificationModel.Datum>();
			arraylist.addAll(employeeList);
		}

		// Filters the list by title or message
		public void filter(String charText) {
			// Matching ignores case using the default locale. An empty query restores the full
			// snapshot; otherwise an entry is kept if its title or message contains the text, so
			// "meet" keeps a title "Team Meeting". Because employeeList is arrUsers here,
			// filtering rewrites the list the fragment shares.
			charText = charText.toLowerCase(Locale.getDefault());
			employeeList.clear();
			if (charText.length() == 0) {
				employeeList.addAll(arraylist);
			} else {
				for (NotificationModel.Datum employee : arraylist) {
					if (employee.getTitle().toLowerCase(Locale.getDefault())
							.contains(charText) || employee.getTitle().toLowerCase(Locale.getDefault())
							.contains(charText) || employee.getMessage().toLowerCase(Locale.getDefault())
							.contains(charText) || employee.getTitle().toLowerCase(Locale.getDefault())
							.contains(charText)) {
						employeeList.add(employee);
					}
				}
			}
			notifyDataSetChanged();
		}


		public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
			this.mOnLoadMoreListener = mOnLoadMoreListener;
		}

		@Override
		public int getItemViewType(int position) {
			// A null entry marks a loading row; any other entry is a normal item.
			return arrUsers.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// getItemViewType only produces these two values.
			if (viewType == VIEW_TYPE_ITEM) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_list_item_noti, parent, false);
				return new UserViewHolder(view);
			} else if (viewType == VIEW_TYPE_LOADING) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loading_item, parent, false);
				return new LoadingViewHolder(view);
			}
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (holder instanceof UserViewHolder) {
				UserViewHolder userViewHolder = (UserViewHolder) holder;
				final NotificationModel.Datum user = arrUsers.get(position);
				userViewHolder.lbl_Desc.setText(user.getMessage());
				// The byline reads "- Name(Role)", with no space before the parenthesis.
				userViewHolder.lbl_productname.setText("- " + user.getBy().getName() + "(" + user.getBy().getRole() + ")");
				userViewHolder.lbl_Time.setText(user.getCreated());

				userViewHolder.lbl_title.setText(user.getTitle());
				// The department value is serialized back to JSON and parsed as an array of
				// objects with a "name" key. For example, [{"name":"HR"},{"name":"IT"}] becomes
				// [HR, IT], which is shown as "- HR, IT". On a JSONException, any names collected
				// before the failure are kept.
				String json_department = new Gson().toJson(user.getBy().getDepartment());
				ArrayList<String> arr_department = new ArrayList<String>();
				JSONArray jsonArr;
				try {
					jsonArr = new JSONArray(json_department);

					//iteratoring the json
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject jsonObj = jsonArr.getJSONObject(i);

						arr_department.add(jsonObj.getString("name"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (arr_department.size() > 0) {
					userViewHolder.lblDepartment.setVisibility(View.VISIBLE);
					userViewHolder.lblDepartment.setText("- " + arr_department.toString().replace("[", "").replace("]", ""));
				} else {
					userViewHolder.lblDepartment.setVisibility(View.GONE);
				}

				imageLoader = ImageLoader.getInstance(); // Get singleton instance
				imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.showImageOnLoading(R.drawable.user)
						.showImageForEmptyUri(R.drawable.user)
						.showImageOnFail(R.drawable.user)
						.considerExifParams(true)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();
				// Spaces in the URL become %20 before loading. The user drawable is shown while
				// loading, for an empty URI and on failure, and RGB_565 halves bitmap memory
				// compared with ARGB_8888.
				imageLoader.displayImage(user.getBy().getImage().replace(" ", "%20"), userViewHolder.ivlogo, options);

				// The listener is reattached on every bind and captures this bind's entry, so a
				// recycled row opens the entry it currently shows.
				userViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), NotificationDetailActivity.class);
						intent.putExtra("TITLE", user.getTitle());
						intent.putExtra("MESSAGE", user.getMessage());
						intent.putExtra("TIME", user.getCreated());
						intent.putExtra("NAME", "" + user.getBy().getName() + "(" + user.getBy().getRole() + ")");
						// The department list is built again for the DEPARTMENT extra, and an
						// empty string is sent when there are no names.
						String json_department1 = new Gson().toJson(user.getBy().getDepartment());
						ArrayList<String> arr_department1 = new ArrayList<String>();
						JSONArray jsonArr1;
						try {
							jsonArr1 = new JSONArray(json_department1);

							//iteratoring the json
							for (int i = 0; i < jsonArr1.length(); i++) {
								JSONObject jsonObj = jsonArr1.getJSONObject(i);

								arr_department1.add(jsonObj.getString("name"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (arr_department1.size() > 0) {
							intent.putExtra("DEPARTMENT", arr_department1.toString().replace("[", "").replace("]", ""));
						} else {
							intent.putExtra("DEPARTMENT", "");
						}

						startActivity(intent);
						// Called after startActivity so the slide animation applies to this
						// transition.
						getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
					}
				});


			} else if (holder instanceof LoadingViewHolder) {
				LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
				loadingViewHolder.progressBar.setIndeterminate(true);
			}
		}

		@Override
		public int getItemCount() {
			return arrUsers == null ? 0 : arrUsers.size();
		}

		public void setLoaded() {
			isLoading = false;
		}

		@Override
		public long getItemId(int position) {
			// Ids equal positions, so an id changes whenever rows shift.
			return position;
		}
	}

	class UserViewHolder extends RecyclerView.ViewHolder {
		public TextView lbl_productname;
		public TextView lbl_Desc;
		public TextView lbl_Time, lbl_title, lblDepartment;
		ImageView ivProduct, ivlogo;
		RelativeLayout rlMain;


		public UserViewHolder(View view) {
			super(view);
			rlMain = view.findViewById(R.id.rlMain);
			ivProduct = view.findViewById(R.id.ivProduct);
			lbl_productname = view.findViewById(R.id.lbl_productname);
			lbl_Desc = view.findViewById(R.id.lbl_Desc);
			lbl_Time = view.findViewById(R.id.lblTime);
			lbl_title = view.findViewById(R.id.lbl_title);
			lblDepartment = view.findViewById(R.id.lblDepartment);
			ivlogo = view.findViewById(R.id.ivlogo);

		}
	}

	static class LoadingViewHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;

		public LoadingViewHolder(View view) {
			super(view);
		}
	}


	/**
	 * Walks the view tree recursively and attaches a keyboard-hiding touch listener to every view
	 * except EditText fields. Returning false lets each touch continue to the view's normal
	 * handling.
	 */
	private void setupUI(View view) {

		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					Utils.hideSoftKeyboard(getActivity());
					return false;
				}

			});
		}

		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);

				setupUI(innerView);
			}
		}
	}

	private void requestFocus(View view) {
		// The soft keyboard is forced visible only when the view actually took focus.
		if (view.requestFocus()) {
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// register registration complete receiver
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver,
				new IntentFilter("registrationComplete"));

		// register new push message receiver
		// by doing this, the fragment will be notified each time a new message arrives
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver,
				new IntentFilter("pushNotification"));

		// clear the notification area
		NotificationUtils.clearNotifications(getActivity());
	}

	@Override
	public void onPause() {
		// A single unregister call removes the receiver for both the registration and push actions
		// added in onResume.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationBroadcastReceiver);
		super.onPause();
	}

}
