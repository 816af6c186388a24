/*
 * Drives the transmission eccentricity screen: the three inputs R, K and N produce two outputs, M
 * and A. R also selects a configuration whose spec, WD, X and picture are shown, and whose K value
 * is written back into the K field. onCreateView inflates the layout, finds the views, fills
 * default inputs, attaches text watchers and select-all handlers, and then runs one calculation by
 * hand. After that every edit recomputes through the watchers: R edits go through onRChanged,
 * while K and N edits go straight to calculateTransmissionEccentricity. Writing a field from code
 * re-fires that field's watcher on the main thread, so these calls nest inside each other.
 */
package com.example.eccentricitycalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Locale;

public class TransmissionFragment extends Fragment {

    /**
     * Created anew in each onCreateView; the methods that need it return early while it is null.
     */
    private EccentricityCalculator calculator;

    private EditText editTextR, editTextK, editTextN;
    private TextView textViewP, textViewWD, textViewX, textViewM, textViewA;
    private ImageView imageViewConfig;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_transmission, container, false);
        calculator = new EccentricityCalculator();
        
        // Order matters: the defaults are written before any watcher exists, so filling them
        // starts no calculation, and performInitialCalculation supplies the first result once
        // everything is wired.
        initializeViews(view);
        setupListeners();
        setupSelectAllBehavior();
        performInitialCalculation();
        
        return view;
    }

    private void initializeViews(View view) {
        editTextR = view.findViewById(R.id.editTextR);
        editTextK = view.findViewById(R.id.editTextK);
        editTextN = view.findViewById(R.id.editTextN);

        textViewP = view.findViewById(R.id.textViewP);
        textViewWD = view.findViewById(R.id.textViewWD);
        textViewX = view.findViewById(R.id.textViewX);
        textViewM = view.findViewById(R.id.textViewM);
        textViewA = view.findViewById(R.id.textViewA);

        imageViewConfig = view.findViewById(R.id.imageViewConfig);

        // 设置默认值
        if (editTextR != null) editTextR.setText("100.00");
        // The K default does not last: performInitialCalculation calls onRChanged, which replaces
        // K with the configuration's value for R = 100.
        if (editTextK != null) editTextK.setText("0.010");
        if (editTextN != null) editTextN.setText("2");
    }

    private void setupListeners() {
        // R 参数变化时，自动更新 K 并触发计算
        if (editTextR != null) {
            // An R edit can also change K, because onRChanged writes the configuration's K into
            // editTextK.
            editTextR.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    onRChanged();
                }
            });
        }

        // K和N变化时触发传动偏心的计算
        if (editTextK != null) {
            // This watcher also fires when onRChanged writes K from code, so an R edit recomputes
            // here before onRChanged makes its own call.
            editTextK.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    calculateTransmissionEccentricity();
                }
            });
        }

        if (editTextN != null) {
            editTextN.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    calculateTransmissionEccentricity();
                }
            });
        }
    }

    private void setupSelectAllBehavior() {
        // 点击输入框时全选
        View.OnTouchListener selectAllOnTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when the finger lifts; returning false below lets the EditText still
                // handle the touch, so focus, cursor and keyboard behave as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v instanceof EditText) {
                        EditText editText = (EditText) v;
                        editText.requestFocus();
                        // The 50 ms delay lets the EditText's own handling of this ACTION_UP,
                        // which runs after this listener and places the cursor, finish first;
                        // selecting at once would be undone by that cursor placement.
                        editText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                editText.selectAll();
                            }
                        }, 50);
                    }
                }
                return false;
            }
        };

        // 设置触摸监听器
        if (editTextR != null) editTextR.setOnTouchListener(selectAllOnTouch);
        if (editTextK != null) editTextK.setOnTouchListener(selectAllOnTouch);
        if (editTextN != null) editTextN.setOnTouchListener(selectAllOnTouch);

        // 焦点变化时也全选
        View.OnFocusChangeListener selectAllOnFocus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Covers focus gained without a touch, such as moving between fields; a touch that
                // also gives focus posts selectAll twice, which only selects again.
                if (hasFocus && v instanceof EditText) {
                    EditText editText = (EditText) v;
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.selectAll();
                        }
                    }, 50);
                }
            }
        };

        if (editTextR != null) editTextR.setOnFocusChangeListener(selectAllOnFocus);
        if (editTextK != null) editTextK.setOnFocusChangeListener(selectAllOnFocus);
        if (editTextN != null) editTextN.setOnFocusChangeListener(selectAllOnFocus);
    }

    /**
     * R goes first so that K is set from the configuration before the final calculation; the
     * explicit second call still gives a result when onRChanged returns early.
     */
    private void performInitialCalculation() {
        onRChanged();
        calculateTransmissionEccentricity();
    }

    // 当 R 参数改变时调用
    private void onRChanged() {
        try {
            // 检查是否为空或null
            if (editTextR == null || editTextR.getText() == null) return;
            
            String rText = editTextR.getText().toString().trim();
            if (rText.isEmpty()) return;
            
            // Text such as "-", "." or "1e" throws here and lands in the catch, which blanks the
            // picture but leaves P, WD, X and K as they were.
            double r = Double.parseDouble(rText);
            
            // 限制R在合理范围内（±5000）
            if (r > 5000 || r < -5000) {
                // Values beyond ±5000 become 0, while the bounds themselves pass. Writing "0.0"
                // re-fires the R watcher, which runs this whole method with 0.0 before this call
                // continues with r = 0, so the configuration update runs twice.
                r = 0;
                editTextR.setText(String.valueOf(r));
            }

            updateTransmissionConfiguration(r);
            calculateTransmissionEccentricity();
        } catch (NumberFormatException e) {
            // 输入格式错误时清除图片
            if (imageViewConfig != null) {
                imageViewConfig.setImageResource(android.R.color.transparent);
            }
        }
    }

    // 使用 ConfigurationHelper 更新配置信息
    private void updateTransmissionConfiguration(double r) {
        // Every value shown below comes from getConfiguration; its spec, k, wd, x and configFile
        // fields are used as returned.
        if (calculator == null) return;

        ConfigurationHelper.ConfigInfo configInfo = calculator.getConfiguration(r);

        if (textViewP != null) textViewP.setText(configInfo.spec);

        if (editTextK != null) {
            // Writing K re-fires the K watcher, so M and A are recomputed with the new K at once;
            // three decimals are kept, e.g. 0.0104 shows as "0.010".
            editTextK.setText(String.format(Locale.US, "%.3f", configInfo.k));
        }

        if (textViewWD != null) {
            // An infinite WD is shown as N/A instead of the "Infinity" that %.1f would print.
            if (configInfo.wd != Double.POSITIVE_INFINITY) {
                textViewWD.setText(String.format("%.1f", configInfo.wd));
            } else {
                textViewWD.setText("N/A");
            }
        }

        if (textViewX != null) textViewX.setText(String.format("%.1f", configInfo.x));

        // 更新图片
        updateTransmissionImageDisplay(r);
    }

    // 根据 R 值更新图片显示
    private void updateTransmissionImageDisplay(double r) {
        if (calculator == null || imageViewConfig == null) return;

        // Looks the configuration up a second time, here only for its configFile name.
        ConfigurationHelper.ConfigInfo configInfo = calculator.getConfiguration(r);
        // Turns the file name into a drawable name, e.g. "Config_A.png" becomes "config_a";
        // getIdentifier returns 0 when no drawable has that name.
        String imageName = configInfo.configFile.replace(".png", "").toLowerCase();

        int resId = getResources().getIdentifier(
                imageName,
                "drawable",
                requireContext().getPackageName()
        );

        if (resId != 0) {
            imageViewConfig.setImageResource(resId);
        } else {
            // 显示透明背景而不是占位图
            imageViewConfig.setImageResource(android.R.color.transparent);
        }
    }

    private void calculateTransmissionEccentricity() {
        try {
            // 检查所有必要的输入框是否存在
            if (editTextR == null || editTextN == null || editTextK == null) return;
            
            String rText = editTextR.getText().toString().trim();
            String nText = editTextN.getText().toString().trim();
            String kText = editTextK.getText().toString().trim();
            
            // Any empty field stops here and leaves M and A showing their last values; unparseable
            // text does the same through the catch.
            if (rText.isEmpty() || nText.isEmpty() || kText.isEmpty()) return;
            
            double r = Double.parseDouble(rText);
            double n = Double.parseDouble(nText);
            double k = Double.parseDouble(kText);

            // 计算中间偏心 M
            double m = (n / 2.0) * k;

            // 防止R过于接近0时的除零错误
            double a;
            double aSeconds;
            
            // Above 0.1 in magnitude, the angle is atan(M / |R|) converted from radians to
            // degrees, then to arc-minutes (a) and arc-seconds (aSeconds). With R = 100, K = 0.010
            // and N = 2: M = 0.010, atan(0.0001) = 0.0001 rad = 0.005730°, a = 0.344 and aSeconds
            // = 20.626.
            if (Math.abs(r) > 0.1) {
                // 正常情况：计算角度（分、秒）
                a = Math.atan(m / Math.abs(r));
                a = a * (180.0 / Math.PI);
                a = a * 60;
                aSeconds = a * 60;
            } else {
                // r接近0时，角度直接用 K×N（避免除零）
                a = k * n;
                m = 0.0;  // 同时，当r=0时，m也应该是0
                aSeconds = a * 60;
            }

            if (textViewM != null) textViewM.setText(String.format("%.3f", m));
            if (textViewA != null) {
                // Both values are shown with three decimals, labelled as minutes and seconds.
                textViewA.setText(String.format("%.3f分 / %.3f秒", a, aSeconds));
            }

        } catch (NumberFormatException e) {
            // 忽略输入格式错误
        }
    }
}
