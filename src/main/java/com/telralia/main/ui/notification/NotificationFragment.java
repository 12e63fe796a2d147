/*
 * Lists the user's notifications grouped under date headers and opens a detail screen on tap.
 * onCreateView reads the stored user id and the device's ANDROID_ID, sets up the vertical list and
 * swipe refresh, and starts the first load through a NotificationViewModel scoped to this
 * fragment. onViewCreated then observes its notifications and progress LiveData. Each delivered
 * list is reversed, gets header cells from sortAndAddSections and goes to the adapter, while a
 * null or empty list shows the empty layout instead. Tapping an item sends a read request for it
 * and navigates with the notification as the "notification" argument, which the detail fragment
 * reads.
 */
package com.telralia.main.ui.notification;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.NotificationFragmentBinding;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.adapters.NotificationsRVAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationFragment extends Fragment implements NotificationsRVAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private NotificationViewModel mViewModel;
    private NotificationFragmentBinding binding;
    private NotificationsRVAdapter notificationsRVAdapter;
    private SharedPreference preference;
    /**
     * Both ids default to empty and are sent with every list and read request; userId is reset to
     * empty when the preference holds none.
     */
    private String userId = "";
    private String cookie_id = "";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = NotificationFragmentBinding.inflate(inflater, container, false);
        preference = new SharedPreference();
        View root = binding.getRoot();
        mViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        getActivity().setTitle("");

        userId = preference.getValue(getActivity(), "user_id");

        cookie_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (userId == null) {
            userId = "";
        }

        binding.rvNoti.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        notificationsRVAdapter = new NotificationsRVAdapter(getActivity(), this);
        binding.rvNoti.setAdapter(notificationsRVAdapter);

        //Setup refresh listener which triggers new data loading
        binding.swipeContainer.setOnRefreshListener(this);

        // The first load starts here, before the observers in onViewCreated exist; LiveData hands
        // them the latest value once they attach, so a fast reply is not lost.
        mViewModel.getNotifications(userId, cookie_id);
        ((MainActivity)getActivity()).fetchNotification();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view lifecycle so updates stop when the view is destroyed, while the
        // view model survives and can redeliver its last list to a recreated view.
        mViewModel.notifications.observe(getViewLifecycleOwner(), notifications -> {
            if (notifications != null) {
                // A copy is reversed before headers are added, so the view model's list keeps the
                // server's order for the next delivery. Grouping depends on equal dates sitting
                // next to each other in this reversed order.
                notifications = new ArrayList<>(notifications);
                Collections.reverse(notifications);
                if (notifications.size() > 0) {
                    notificationsRVAdapter.updateNotifications(sortAndAddSections(notifications));
                    binding.layEmpty.setVisibility(View.GONE);
                    binding.rvNoti.setVisibility(View.VISIBLE);
                } else {
                    binding.layEmpty.setVisibility(View.VISIBLE);
                    binding.rvNoti.setVisibility(View.GONE);
                }

            } else {
                // A null list comes from a failed request in the view model and is shown like an
                // empty result.
                binding.layEmpty.setVisibility(View.VISIBLE);
                binding.rvNoti.setVisibility(View.GONE);
            }

        });

        // The progress flag is shared by the list load and the read request, so whichever call last
        // started or finished decides the spinner.
        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onNotificationDetailClick(Notification notification) {
        // The read request and the navigation are independent: navigation happens at once without
        // waiting for the server's reply.
        mViewModel.getNotificationsReader(userId, cookie_id, notification.getNotification_id());

        Bundle b = new Bundle();
        b.putParcelable("notification", notification);

        Navigation.findNavController(getView()).navigate(R.id.notificationDetailFragment, b);

    }


    /**
     * Builds a new list with a header cell before the first item and wherever an item's creation
     * date differs from the date of the last header. For dates in order A, A, B the result is
     * header A, item, item, header B, item, five entries from three. Each header is a Notification
     * built from the date and time of the first item in its run and flagged by setToSectionHeader;
     * the input list is not modified.
     */
    private List<Notification> sortAndAddSections(List<Notification> itemList) {
        ArrayList<Notification> tempList = new ArrayList<>();
        String header = "";

        //loop through and add a section header for each new creation date
        for (int i = 0; i < itemList.size(); i++) {

            if (!header.equals(itemList.get(i).getCreated_at())) {
                Notification sectionCell = new Notification(false, itemList.get(i).getCreated_at(), "", itemList.get(i).getCreated_at_time(), "");
                sectionCell.setToSectionHeader();
                tempList.add(sectionCell);
                header = itemList.get(i).getCreated_at();
            }

            tempList.add(itemList.get(i));
        }
        return tempList;
    }

    @Override
    public void onRefresh() {
        //Stop the refresh indicator and reload data.
        binding.swipeContainer.setRefreshing(false);
        // The swipe indicator is cleared at once; the reload's own progress LiveData drives the
        // circular spinner instead.
        mViewModel.getNotifications(userId, cookie_id);
    }
}
