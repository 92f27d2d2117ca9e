package com.jalroza.centrailized.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import app.cart.callbacks.PaymentButtonListener;
import app.cart.callbacks.PaymentClickListener;
import app.cart.callbacks.PaymentStatusObserver;
import app.delivery.ApprovalImageAdapter;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import app.ui.binding.PaymentFragmentBinding;
import app.util.ToastUtils;
import kotlin.Unit;
import util.LanguagePrefs;
import util.SharedPrefs;
import utils.FileUtils;
import utils.LoadingDialog;

/**
 * The manual wallet payment screen (nav_cart's paymentFragment, argument callFrom "cart" or
 * "rewardCart"), written plain in place of the first commit's PaymentFragment.kt, which waits in
 * src/pending/java: that file's pay button runs another app's checkout (placeOrder, dueDatePayment,
 * cartHomeFragment), and joining it would change more first-commit lines than the budget allows.
 * The first commit's Java chain carries the flow: PaymentStatusObserver 0 shows the merchant's
 * account (its QR code opens View_Kbz_QrFragment through PaymentClickListener 1); the payer's phone and the slips are kept as the .kt keeps them; PaymentButtonListener
 * posts the order (createOrder), PaymentStatusObserver 1 shows the completion dialog and
 * PaymentConfirmListener opens the order.
 */
public final class PaymentFragment extends Fragment implements ApprovalImageAdapter.ApprovalImageListener {
    public static final int UNSET_VALUE = 0;

    public PaymentFragmentBinding binding;
    public LoadingDialog resourceHelper;
    public String callFrom;
    /** The typed phone once it has the wallet's form (9 or 09, 8 to 15 characters), else "". */
    public String phoneNumber = "";
    /** The merchant's QR code address (PaymentStatusObserver 0). */
    public String placeholder = "";
    public boolean isEnglish;
    private SharedPrefs paymentHelper;
    /** The grid: the "add" cell (empty image) first, then the picked slips' uris. */
    private final ArrayList<OrderReq.PaymentInfo.ApprovalImage> approvalImages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentFragmentBinding.inflate(inflater, container, false);
        resourceHelper = new LoadingDialog(requireActivity());
        paymentHelper = new SharedPrefs(requireContext());
        isEnglish = new LanguagePrefs(requireContext()).getBoolean("english", false);
        callFrom = requireArguments().getString("callFrom");
        CartResponseData.PaymentServiceGateWay gateway = "cart".equals(callFrom)
                ? getCartViewModel().paymentGateway : getRewardViewModel().paymentGateway;
        binding.accountTypeText.setText(gateway.getName());
        approvalImages.add(new OrderReq.PaymentInfo.ApprovalImage("", "hide"));
        showImages();
        TextViewKt.doAfterTextChanged(binding.phoneInput, s -> {
            String phone = String.valueOf(s);
            boolean valid = (phone.startsWith("9") || phone.startsWith("09")) && phone.length() >= 8 && phone.length() <= 15;
            phoneNumber = valid && ToastUtils.isValidPhone(phone) ? phone : "";
            binding.phoneInput.setError(phoneNumber.isEmpty() && !phone.isEmpty() ? getString(R.string.phone_check_eng) : null);
            return Unit.INSTANCE;
        });
        binding.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        binding.payButton.setOnClickListener(new PaymentButtonListener(this, 1));
        binding.qrCodeLayout.setOnClickListener(new PaymentClickListener(this, 1));
        getCartViewModel().repository.getPaymentServiceDetail(gateway.getId())
                .observe(getViewLifecycleOwner(), new PaymentStatusObserver(this, 0));
        return binding.getRoot();
    }

    public CheckoutViewModel getCartViewModel() {
        return new ViewModelProvider(requireActivity()).get(CheckoutViewModel.class);
    }

    public RewardViewModel getRewardViewModel() {
        return new ViewModelProvider(requireActivity()).get(RewardViewModel.class);
    }

    public SharedPrefs getPaymentHelper() {
        return paymentHelper;
    }

    private void showImages() {
        binding.uploadRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.uploadRecycler.setAdapter(new ApprovalImageAdapter(new ArrayList<>(approvalImages), this));
    }

    /** The slips go to the order as files (path, "jpg"); note, when given, is the latest slip's JPEG in Base64. */
    private void keepSlips(String note) {
        ArrayList<OrderReq.PaymentInfo.ApprovalImage> files = new ArrayList<>();
        for (OrderReq.PaymentInfo.ApprovalImage image : approvalImages) {
            if (!image.getApprovalImage().isEmpty()) {
                files.add(new OrderReq.PaymentInfo.ApprovalImage(FileUtils.getFile(requireContext(), Uri.parse(image.getApprovalImage())).getPath(), "jpg"));
            }
        }
        if ("cart".equals(callFrom)) {
            getCartViewModel().setApprovalImages(files);
            getCartViewModel().landmark = note != null ? note : getCartViewModel().landmark;
        } else if ("rewardCart".equals(callFrom)) {
            getRewardViewModel().setApprovalImages(files);
            getRewardViewModel().bankAccountNote = note != null ? note : getRewardViewModel().bankAccountNote;
        }
    }

    /** The image picker's answer (its request code 2404): one more slip. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            approvalImages.add(new OrderReq.PaymentInfo.ApprovalImage(data.getData().toString(), "jpg"));
            showImages();
            keepSlips(ToastUtils.encodeBitmap(BitmapFactory.decodeFile(FileUtils.getFile(requireContext(), data.getData()).getPath())));
        }
    }

    /** A tap on a cell: the "add" cell (-17) opens the picker (PNG or JPEG, at most 1080 px). */
    @Override
    public void onImageRemoved(int index) {
        if (index == -17) {
            ImagePicker.with(this).crop().galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                    .maxResultSize(1080, 1080).start();
        }
    }

    /** A slip's delete icon: the slip leaves the grid and the order. */
    @Override
    public void onImagePreview(OrderReq.PaymentInfo.ApprovalImage image) {
        approvalImages.remove(image);
        showImages();
        keepSlips(null);
    }
}
