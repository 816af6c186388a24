/*
 * Runs the reflection screen. It reads focal length F, K and N from three text fields, looks up
 * the matching configuration, shows its spec, working distance, X and image, and computes M and
 * the tilt angle a. Editing F rewrites the K field from the configuration, which in turn triggers
 * a recalculation; editing K or N recalculates directly. Every handler re-reads the fields and
 * returns quietly on empty or unparsable text. onCreateView must find the views and create the
 * calculator before any listener or the initial calculation runs.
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

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 反射光路偏心率计算界面
 * 实现反射光路偏心率计算的所有功能界面和逻辑
 */
public class ReflectionFragment extends Fragment {

    // UI组件
    private EditText editTextF, editTextK, editTextN;
    /**
     * Each view may be null if the layout lacks its id, so every use is guarded.
     */
    private TextView textViewP, textViewWD, textViewX, textViewM, textViewA;
    private ImageView imageViewConfig;

    // 计算相关对象
    private EccentricityCalculator calculator;
    /**
     * With the pattern "#.0" there is always exactly one decimal, so 3 becomes "3.0"; a leading
     * zero is dropped, so 0.5 becomes ".5".
     */
    private DecimalFormat decimalFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reflection, container, false);

        // 初始化计算器对象
        calculator = new EccentricityCalculator();
        decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));

        // 初始化界面组件
        initializeViews(view);

        // 设置事件监听器
        setupListeners();

        // 设置点击全选功能
        setupSelectAllBehavior();

        // 执行初始计算
        performInitialCalculation();

        return view;
    }

    /**
     * 初始化界面组件
     */
    private void initializeViews(View view) {
        editTextF = view.findViewById(R.id.editTextF);
        editTextK = view.findViewById(R.id.editTextK);
        editTextN = view.findViewById(R.id.editTextN);
        textViewP = view.findViewById(R.id.textViewP);
        textViewWD = view.findViewById(R.id.textViewWD);
        textViewX = view.findViewById(R.id.textViewX);
        textViewM = view.findViewById(R.id.textViewM);
        textViewA = view.findViewById(R.id.textViewA);
        imageViewConfig = view.findViewById(R.id.imageViewConfig);

        // 设置默认值
        if (editTextF != null) {
            // Setting these defaults fires no handler, because the watchers are attached
            // afterwards in setupListeners.
            editTextF.setText("100.00");
        }
        if (editTextK != null) {
            // This K default is overwritten at start-up: F = 100 selects the R80 band, which
            // writes its K of 0.005.
            editTextK.setText("0.010");
        }
        if (editTextN != null) {
            editTextN.setText("2.0");
        }
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // 透镜焦距f变化时自动更新配置信息和计算
        if (editTextF != null) {
            editTextF.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit of F, including partial text such as "-", goes through
                    // onFChanged, which re-resolves the configuration.
                    onFChanged();
                }
            });
        }

        // K值变化时自动计算
        if (editTextK != null) {
            editTextK.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // This also fires when updateReflectionConfiguration writes a new K, so a
                    // change of F recalculates through this path too.
                    calculateReflectionEccentricity();
                }
            });
        }

        if (editTextN != null) {
            // N值变化时自动计算
            editTextN.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    calculateReflectionEccentricity();
                }
            });

            // N输入框焦点变化时转换为1位小数
            editTextN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        formatNValue();
                    }
                }
            });
        }
    }

    /**
     * 设置点击全选功能
     * 点击任何包含文本的输入框时自动选中所有内容
     */
    private void setupSelectAllBehavior() {
        View.OnTouchListener selectAllOnTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting on ACTION_UP and returning false leaves normal touch handling to the
                // EditText. The 50 ms postDelayed lets selectAll run after that handling has
                // placed the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP && v instanceof EditText) {
                    EditText editText = (EditText) v;
                    editText.requestFocus();
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.selectAll();
                        }
                    }, 50);
                }
                return false;
            }
        };

        if (editTextF != null) {
            editTextF.setOnTouchListener(selectAllOnTouch);
        }
        if (editTextK != null) {
            editTextK.setOnTouchListener(selectAllOnTouch);
        }
        if (editTextN != null) {
            editTextN.setOnTouchListener(selectAllOnTouch);
        }

        // Covers focus gained without a touch, using the same delayed selectAll.
        View.OnFocusChangeListener selectAllOnFocus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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

        if (editTextF != null) {
            editTextF.setOnFocusChangeListener(selectAllOnFocus);
        }
        if (editTextK != null) {
            editTextK.setOnFocusChangeListener(selectAllOnFocus);
        }
        if (editTextN != null) {
            // A view keeps one focus listener: this one also runs N's from setupListeners, which
            // formats N when it loses focus.
            final View.OnFocusChangeListener formatOnLeave = editTextN.getOnFocusChangeListener();
            editTextN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    selectAllOnFocus.onFocusChange(v, hasFocus);
                    formatOnLeave.onFocusChange(v, hasFocus);
                }
            });
        }
    }

    /**
     * 初始计算执行
     */
    private void performInitialCalculation() {
        // 设置初始状态 - 执行f值变化处理
        onFChanged();
        // 执行初始计算
        calculateReflectionEccentricity();
    }

    /**
     * 格式化N值为1位小数
     */
    private void formatNValue() {
        try {
            if (editTextN == null) return;

            // "", "-" and "." are partial entries made while typing, so they are left untouched.
            String nText = editTextN.getText().toString().trim();
            if (nText.isEmpty() || nText.equals("-") || nText.equals(".")) {
                return;
            }

            double nValue = Double.parseDouble(nText);
            String formattedN = decimalFormat.format(nValue);
            // Writing only when the text differs avoids firing the N watcher, and a recalculation,
            // for no visible change.
            if (!formattedN.equals(nText)) {
                editTextN.setText(formattedN);
            }
        } catch (NumberFormatException e) {
            // Unparsable text resets N to the default "2.0", which fires the N watcher and
            // recalculates.
            editTextN.setText("2.0");
        }
    }

    /**
     * 透镜焦距f变化处理
     */
    private void onFChanged() {
        try {
            if (editTextF == null || editTextF.getText() == null) return;

            String fText = editTextF.getText().toString().trim();
            if (fText.isEmpty()) {
                return;
            }

            double fValue = Double.parseDouble(fText);

            // 确保在有效范围内
            if (fValue > 5000 || fValue < -5000) {
                // Out-of-range F is replaced by 0. setText re-enters onFChanged with "0.0", which
                // passes this check and shows the near-zero R-205 configuration; this call then
                // continues with 0 as well.
                fValue = 0;
                editTextF.setText(String.valueOf(fValue));
            }

            // 更新配置信息
            updateReflectionConfiguration(fValue);

            // 执行自动计算
            calculateReflectionEccentricity();

        } catch (NumberFormatException e) {
            // 输入非法时清空图片显示
            if (imageViewConfig != null) {
                // Only the image is cleared; P, WD, X, K and the results keep their previous
                // values.
                imageViewConfig.setImageResource(android.R.color.transparent);
            }
        }
    }

    /**
     * 根据透镜焦距f更新反射配置信息
     */
    private void updateReflectionConfiguration(double f) {
        if (calculator == null) return;

        ConfigurationHelper.ConfigInfo config = calculator.getReflectionConfiguration(f);

        // 更新界面显示
        if (textViewP != null) {
            textViewP.setText(config.spec);
        }

        if (editTextK != null) {
            // Writing K fires the K watcher, so the result is recalculated with this K before
            // onFChanged's own call. Three decimals round a polynomial K: 0.0123 is shown, and
            // then parsed, as 0.012.
            editTextK.setText(String.format(Locale.US, "%.3f", config.k));
        }

        if (textViewWD != null) {
            // Infinity marks the near-zero and out-of-range cases, which are shown as "N/A".
            if (config.wd != Double.POSITIVE_INFINITY) {
                textViewWD.setText(String.format("%.1f", config.wd));
            } else {
                textViewWD.setText("N/A");
            }
        }

        if (textViewX != null) {
            textViewX.setText(String.format("%.1f", config.x));
        }

        // 更新配置图片
        updateReflectionImageDisplay(config.configFile);
    }

    /**
     * 更新反射配置图片显示
     */
    private void updateReflectionImageDisplay(String imageFileName) {
        if (imageViewConfig == null) return;

        // The resource name is the file name without ".png", so "r_205f.png" becomes "r_205f",
        // matching an R.drawable entry. getIdentifier returns 0 for an unknown name, which leaves
        // a transparent image.
        String resourceName = imageFileName.replace(".png", "").toLowerCase();
        int resourceId = getResources().getIdentifier(resourceName, "drawable", requireContext().getPackageName());

        if (resourceId != 0) {
            imageViewConfig.setImageResource(resourceId);
        } else {
            imageViewConfig.setImageResource(android.R.color.transparent);
        }
    }

    /**
     * 计算反射光路偏心率
     */
    private void calculateReflectionEccentricity() {
        try {
            // 檢查所有必要的組件是否存在
            if (editTextF == null || editTextN == null || editTextK == null) return;

            String fText = editTextF.getText().toString().trim();
            String nText = editTextN.getText().toString().trim();
            String kText = editTextK.getText().toString().trim();

            if (fText.isEmpty() || nText.isEmpty() || kText.isEmpty()) {
                return;
            }

            // A parse failure in any field jumps to the catch, leaving the previous M and a on
            // screen.
            double f = Double.parseDouble(fText);
            double N = Double.parseDouble(nText);
            double K = Double.parseDouble(kText);

            // 执行计算
            double M;
            double a_min;
            double a_sec;

            // For |f| > 0.1, M = 2NK and a = atan(M/|f|), converted from radians to minutes and
            // then to seconds. With the start-up values F = 100, N = 2.0 and K = 0.005: M = 0.02,
            // atan(0.0002) ≈ 0.0002 rad, so a ≈ 0.688 minutes ≈ 41.253 seconds.
            if (Math.abs(f) > 0.1) {
                // (1) 当|f| > 0.1时：
                // M = 2 × N × K
                M = 2 * N * K;
                // a = arctan(M/|f|) × 180/π
                double aRadians = Math.atan(M / Math.abs(f));
                a_min = aRadians * (180.0 / Math.PI) * 60; // 转换为分
                a_sec = a_min * 60; // 转换为秒
            } else {
                // (2) 当|f| ≤ 0.1时：
                // M = 0
                M = 0;
                // a = N × K
                a_min = N * K;
                // Near f = 0 the angle is N × K taken directly in minutes and M is shown as 0. For
                // example, N = 2.0 with the near-zero K of 0.2 gives 0.4 minutes and 24 seconds.
                a_sec = a_min * 60; // 转换为秒
            }

            // 更新显示
            if (textViewM != null) {
                textViewM.setText(String.format("%.3f", M));
            }
            if (textViewA != null) {
                textViewA.setText(String.format("%.3f分 / %.3f秒", a_min, a_sec));
            }

        } catch (NumberFormatException e) {
            // 输入不合法时不触发计算
        }
    }
}
