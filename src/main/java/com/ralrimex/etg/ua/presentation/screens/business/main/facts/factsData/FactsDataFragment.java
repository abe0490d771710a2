package com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.content.BaseContentFragment;
import app.facts.data.FactsDataPresenterContract;
import app.facts.data.FactsDataView;
import app.facts.data.FactsFileConsumer;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;

import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.internal.util.ArrayListSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.entities.Ignore;
import com.miguelbcr.ui.rx_paparazzo2.interactors.GrantPermissions;
import com.miguelbcr.ui.rx_paparazzo2.interactors.ImageUtils;
import com.miguelbcr.ui.rx_paparazzo2.interactors.PickFile;
import com.miguelbcr.ui.rx_paparazzo2.interactors.SaveFile;
import com.miguelbcr.ui.rx_paparazzo2.interactors.GetDimens;
import com.miguelbcr.ui.rx_paparazzo2.interactors.StartIntent;

/**
 * Form for entering a value and attaching a photo for a chosen connection point. The presenter
 * decides which controls are enabled.
 */
public class FactsDataFragment extends BaseContentFragment<FactsDataPresenterContract> implements FactsDataView {

    public static final int INIT_MARKER;

    @BindView(R.id.tv_connect_points_count_ffd)
    public TextView tv_connect_points_count_ffd;
    @BindView(R.id.tv_connect_point_title_ffd)
    public TextView tv_connect_point_title_ffd;
    @BindView(R.id.tv_connect_point_name_ffd)
    public TextView tv_connect_point_name_ffd;
    @BindView(R.id.et_value_ffd)
    public ValueEditText et_value_ffd;
    @BindView(R.id.ll_progress_ffd)
    public LinearLayout ll_progress_ffd;
    @BindView(R.id.fl_add_photo_container_ffd)
    public FrameLayout fl_add_photo_container_ffd;
    @BindView(R.id.progress_lp)
    public ProgressBar progress_lp;
    @BindView(R.id.tv_add_photo_ffd)
    public TextView tv_add_photo_ffd;
    @BindView(R.id.btn_send_ffd)
    public Button btn_send_ffd;
    @BindView(R.id.tv_connect_point_address_ffd)
    public TextView tv_connect_point_address_ffd;
    @BindView(R.id.tv_description_ffd)
    public TextView tv_description_ffd;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_facts_data;
    }

    @Override
    public void initViews() {
        // Send starts disabled, and only setSubmitEnabled turns it back on.
        btn_send_ffd.setEnabled(false);
        presenter.retry();
    }

    @Override
    public void setProgress(int progress) {
        progress_lp.setProgress(progress);
    }

    @Override
    public void showContent() {
        // Hides the soft keyboard from the value field, then shows the progress overlay.
        InputMethodManager imm = (InputMethodManager) E3().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_value_ffd.getWindowToken(), 0);
        ll_progress_ffd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFactDataSent() {
        E3().finish();
    }

    @Override
    public void showConnectionPoint(ConnectionPoint connPoint, int connPointCount) {
        tv_connect_points_count_ffd.setText(String.valueOf(connPointCount));
        // The title is the object-number label, a space, then connPoint.number. For example,
        // number 12 gives "<label> 12".
        tv_connect_point_title_ffd.setText(String.format(b4(R.string.request_limit_text_object_number) + " %s", connPoint.number));
        tv_connect_point_name_ffd.setText(connPoint.eic);
        tv_connect_point_address_ffd.setText(connPoint.address);
    }

    @Override
    public void showFactDataForm() {
        et_value_ffd.setEnabled(true);
        fl_add_photo_container_ffd.setEnabled(true);
    }

    @Override
    public void showFactDataDisabled() {
        et_value_ffd.setEnabled(false);
        fl_add_photo_container_ffd.setEnabled(false);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        btn_send_ffd.setEnabled(enabled);
    }

    @Override
    public void clearState() {
        ll_progress_ffd.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 106 && resultCode == Activity.RESULT_OK && data != null) {
            // The file path is taken from the path part of the returned Uri.
            File file = new File(data.getData().getPath());
            presenter.setFile(file);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            et_value_ffd.setText(R.string.text_zero);
            int position = data.getIntExtra("arg_position", -1);
            presenter.selectConnectionPoint(position);
        } else {
            // Anything not matched above, including non-OK results or a null data, goes to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void clearFileSelection() {
        tv_add_photo_ffd.setText(R.string.technical_act_text_change_tech_act_photo);
        tv_add_photo_ffd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);
    }

    @Override
    public void showConnectionPoints(ArrayList<ConnectionPoint> connPointList, int position) {
        // Opens the contract list on top of this screen at the current position. Its choice
        // returns through onActivityResult under request code 102.
        ContractListFragment fragment = ContractListFragment.newInstance(null, connPointList, position, false, false);
        fragment.o5(this, 102);
        hostActivity.navigator.add(fragment);
    }

    @Override
    public void showPointPosition(int index, int month) {
        // For example, index 3 and month 5 give "<choose text> 3 <to text> 5 <month text>".
        tv_description_ffd.setText(String.format(b4(R.string.technical_act_text_choose_fact_data) + " %s " +
                b4(R.string.technical_act_text_choose_fact_data_to) + " %s " +
                b4(R.string.technical_act_text_choose_fact_data_month), index, month));
    }

    @OnTextChanged
    public void onTextChange() {
        // Every edit pushes the current input value to the presenter.
        presenter.setAmount(et_value_ffd.getInputValue());
    }

    // Image picker pipeline: storage permissions are requested first, then an image file is picked
    @Override
    public void reloadFacts() {
        Config options = new Config();
        options.d = null;
        options.e = null;

        com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi host = new com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi(this);
        StartIntent singleSource = new StartIntent(host);
        ImageUtils contextSource = new ImageUtils(host, options);
        com.miguelbcr.ui.rx_paparazzo2.interactors.DownloadFile factSource = new com.miguelbcr.ui.rx_paparazzo2.interactors.DownloadFile(host, options, contextSource);
        GetDimens factsSource = new GetDimens(host, options);
        com.miguelbcr.ui.rx_paparazzo2.interactors.CropImage meSource = new com.miguelbcr.ui.rx_paparazzo2.interactors.CropImage(host, options, singleSource, contextSource);
        SaveFile phoneSource = new SaveFile(host, options, factsSource, contextSource);
        GrantPermissions permissionHolder = new GrantPermissions(host);
        com.miguelbcr.ui.rx_paparazzo2.interactors.GetPath fileCallback = new com.miguelbcr.ui.rx_paparazzo2.interactors.GetPath(options, host, factSource);
        com.miguelbcr.ui.rx_paparazzo2.workers.Files engine = new com.miguelbcr.ui.rx_paparazzo2.workers.Files(permissionHolder, singleSource,
                                  fileCallback,
                                  meSource,
                                  phoneSource,
                                  host,
                                  options);

        // Only image MIME types may be picked.
        options.c = "image/*";
        options.b = true;
        Config engineOptions;
        PickFile fileStep = new PickFile(engine.g, engineOptions = engine.h, engine.c);
        GrantPermissions permissions = engine.b;
        Objects.requireNonNull(engineOptions);
        io.reactivex.Observable source;
        if ((permissions.b = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}).length == 0) {
            Ignore granted = Ignore.Get;
            source = new io.reactivex.internal.operators.observable.ObservableJust<>(granted);
        } else {
            // Requests both storage permissions, and the results arrive one per permission.
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(permissions.a.a());
            String[] requested = permissions.b;
            Object trigger = com.tbruyelle.rxpermissions2.RxPermissions.c;
            io.reactivex.Observable results = new io.reactivex.internal.operators.observable.ObservableJust<>(trigger).f(new w0.j.a.d(rxPermissions, requested));
            int length = permissions.b.length;
            ArrayListSupplier bufferSupplier = ArrayListSupplier.INSTANCE;
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(length, "count");
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(length, "skip");
            // Count and skip both equal the number of permissions, so results are grouped without
            // overlap. With 2 permissions, two results become one list of 2.
            io.reactivex.internal.operators.observable.ObservableBuffer buffered = new io.reactivex.internal.operators.observable.ObservableBuffer<>(results, length, length, bufferSupplier);
            w0.f.a.a.b.h resultFilter = new w0.f.a.a.b.h(permissions);
            io.reactivex.internal.operators.observable.ObservableFilter filtered = new io.reactivex.internal.operators.observable.ObservableFilter<>(buffered, resultFilter);
            w0.f.a.a.b.g resultMapper = new w0.f.a.a.b.g(permissions);
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(2, "prefetch");
            io.reactivex.Observable mapped;
            // A filtered source that can give its value at once is mapped directly, and a null
            // value becomes an empty stream. Otherwise results are mapped in order with a prefetch
            // of 2, and an error ends the stream immediately.
            if ((Object) filtered instanceof io.reactivex.internal.fuseable.ScalarCallable) {
                Object value = ((io.reactivex.internal.fuseable.ScalarCallable) (Object) filtered).call();
                mapped = value == null ? io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE : new ObservableScalarXMap.ScalarXMapObservable<>(value, resultMapper);
            } else {
                mapped = new io.reactivex.internal.operators.observable.ObservableConcatMap<>(filtered, resultMapper, 2, io.reactivex.internal.util.ErrorMode.IMMEDIATE);
            }
            io.reactivex.Single single = mapped.toList().g(new w0.f.a.a.b.f(permissions));
            source = single instanceof io.reactivex.internal.fuseable.FuseToObservable ? ((io.reactivex.internal.fuseable.FuseToObservable) single).fuseToObservable() : new SingleToObservable<>(single);
        }
        // Each flat-mapped step runs on the output of the one before, with no limit on concurrent
        // inner sources (Integer.MAX_VALUE).
        io.reactivex.Observable pipeline = source.h(new w0.f.a.a.c.d(engine, fileStep), false, Integer.MAX_VALUE)
                .h(new w0.f.a.a.c.c(engine), false, Integer.MAX_VALUE)
                .h(new w0.f.a.a.c.b(engine), false, Integer.MAX_VALUE)
                .k(new w0.f.a.a.c.a(engine))
                .f(new w0.f.a.a.c.g(engine))
                .p(io.reactivex.schedulers.Schedulers.Ignore);
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Flowable.BUFFER_SIZE;
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Results are delivered on mainThread before reaching FactsFileConsumer. Errors are only
        // printed, so the screen gets no failure signal.
        new ObservableObserveOn<>(pipeline, mainThread, false, bufferSize).n(FactsFileConsumer.INSTANCE, Throwable::printStackTrace,
                io.reactivex.internal.functions.Functions.Ignore,
                io.reactivex.internal.functions.Functions.EMPTY_CONSUMER);
    }

}
