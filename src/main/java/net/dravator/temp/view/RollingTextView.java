/*
 * Cycles a TextSwitcher through a list of items, showing one line of text per item and animating
 * each change. setData copies the items and shows the first one. startAnim posts a delayed
 * message, and each message moves valueIndex on with wrap-around, shows that item and posts the
 * next message, so the loop runs until stopAnim or until fewer than two items remain. An item's
 * text comes from the getter of its TitleTxtAnim field, found by reflection, and a click hands the
 * shown item to the registered listener.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import net.dravator.dangzeng.R;

public class RollingTextView<T> extends TextSwitcher implements ViewSwitcher.ViewFactory
{
    /** 3D翻转效果 **/
    public static final int ROLLING_3D = 0;

    /** 上下滑动效果 **/
    public static final int ROLLING_MOVE = 1;
    private int type = ROLLING_MOVE;
    private ArrayList<T> values;// 数据集
    private int valueIndex;// 数据集位置
    private Context mContext;
    private MoveAnimation mInUp;
    private MoveAnimation mOutUp;
    private MoveAnimation mInDown;
    private MoveAnimation mOutDown;
    // 动画中心的纵向位置，同时作为文字移动的距离
    private int persent = 80;
    // 动画时间
    private int animTime = 600;
    // 播放动画时间间隔
    private int intervalTime = 3000;
    
    private float mHeight;

    public RollingTextView(Context context)
    {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.values = new ArrayList<T>();
        this.valueIndex = 0;
        // Must be set before init, because setFactory there calls makeView at once and makeView
        // builds its TextViews from mContext.
        this.mContext = context;
        init();
    }

    /**
     * 设置翻转动画样式
     * 
     * @param type
     */
    public void setRollingType(int type)
    {
        this.type = type;
    }

    /**
     * 设置数据
     * 
     * @param list
     */
    public void setData(ArrayList<T> list)
    {
        // Restarts from the first item; an empty list leaves the current text, since setTxtValue
        // is skipped. A running loop keeps going and stops at its next tick if fewer than two
        // items remain.
        this.valueIndex = 0;
        this.values.clear();
        this.values.addAll(list);
        if (values.size() > 0)
        {
            setTxtValue();
        }
    }

    /**
     * 开始播放动画
     */
    public void startAnim()
    {
        if (values.size() > 1)
        {
            // Clears any pending tick first, so repeated calls never run two cycles at once; with
            // zero or one item nothing is scheduled.
            handle.removeMessages(0);
            handle.sendEmptyMessageDelayed(0, intervalTime);
        }
    }

    public void stopAnim()
    {
        handle.removeMessages(0);
    }

    /**
     * 设置动画时长，默认时长0.6秒
     * 
     * @param animTime
     */
    public void setAnimTime(int animTime)
    {
        this.animTime = animTime;
    }

    /**
     * 设置文字底边距
     * 
     * @param persent
     */
    public void setTxtMarginPersent(int persent)
    {
        this.persent = persent;
    }

    /**
     * 设置播放时间间隔，默认3秒
     * 
     * @param intervalTime
     */
    public void setIntervalTime(int intervalTime)
    {
        this.intervalTime = intervalTime;
    }

    /**
     * 初始化
     */
    private void init()
    {
        setFactory(this);
        // mInUp turns -90 to 0 and ends where it rests, mOutUp turns 0 to 90 and starts there;
        // turnUp flips the sign of the slide.
        mInUp = createAnim(-90, 0, true, true);
        mOutUp = createAnim(0, 90, false, true);
        mInDown = createAnim(90, 0, true, false);
        mOutDown = createAnim(0, -90, false, false);
        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
        
        this.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The index check covers a list shortened by setData; the item passed is the one
                // on screen.
                if(clickListener != null && values.size() > 0 && values.size() > valueIndex)
                {
                    clickListener.onRollingItemClick(values.get(valueIndex));
                }
            
            }});
    }

    /**
     * 创建一个动画效果
     * 
     * @param fromDegrees
     * @param toDegrees
     * @param turnIn
     * @param turnUp
     * @return
     */
    private MoveAnimation createAnim(float fromDegrees, float toDegrees, boolean turnIn, boolean turnUp)
    {
        final MoveAnimation rotation = new MoveAnimation(fromDegrees, toDegrees, turnIn, turnUp);
        rotation.setDuration(animTime);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    @Override
    public View makeView()
    {
        // Builds both children of the switcher: one left-aligned line of 14 sp text, cut with an
        // ellipsis when too long.
        final TextView t = new TextView(mContext);
        t.setGravity(Gravity.LEFT);
        t.setTextSize(14);
        t.setTextColor(mContext.getResources().getColor(R.color.toutiao_text_color));
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }

    private void setTxtValue()
    {
        T txt = values.get(valueIndex);

        String fileds = getValue(txt.getClass());
        try
        {

            // Any reflection failure below, including a getter that returns something other than a
            // String, is printed and leaves the current text unchanged.
            Field field = txt.getClass().getDeclaredField(fileds);
            String name = field.getName();
            // The getter name is built from the field name, e.g. field title gives getTitle;
            // getMethod finds only public methods, inherited ones included.
            Method method = txt.getClass().getMethod("get" + getMethodName(name));
            String val = (String) method.invoke(txt);
            setText(val);
            System.out.println(val);
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static String getMethodName(String fildeName) throws Exception
    {
        // Capitalizes by letter offset: 't' is 116, and 116 - 97 + 65 = 84, 'T', so title becomes
        // Title; the name must start with a lowercase ASCII letter.
        byte[] items = fildeName.getBytes();
        items[0] = (byte) ((char) items[0] - 'a' + 'A');
        return new String(items);
    }

    /**
     *获取注解的类成员
     * 
     * @param clazz
     * @return
     */
    private String getValue(Class<?> clazz)
    {
        String annotation = "";
        // Searches only the item's own class, not its superclasses; the first annotated field
        // found wins, in an order reflection does not guarantee.
        Field[] fields = clazz.getDeclaredFields();
        if (fields != null)
        {
            for (Field field : fields)
            {
                if (field.getAnnotation(TitleTxtAnim.class) != null)
                {
                    annotation = field.getName();
                    break;
                }
            }
        }

        return annotation;
    }

    /**
     * Inner class, so it reads the outer persent and type; getWidth() resolves to the switcher's
     * own width, since Animation has no such method.
     */
    class MoveAnimation extends Animation
    {
        private final float mFromDegrees;
        private final float mToDegrees;
        private final boolean mTurnIn;
        private final boolean mTurnUp;
        private Camera mCamera;

        private float mCenterX;
        private float mCenterY;

        public MoveAnimation(float fromDegrees, float toDegrees, boolean turnIn, boolean turnUp)
        {
            mFromDegrees = fromDegrees;
            mToDegrees = toDegrees;
            mTurnIn = turnIn;
            mTurnUp = turnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight)
        {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
            // persent serves as both the slide distance and the pivot height, read when the
            // animation is initialized for a view.
            mCenterY = persent;
            mCenterX = getWidth() / 2;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t)
        {
            final float fromDegrees = mFromDegrees;
            float degrees = fromDegrees + (mToDegrees - fromDegrees) * interpolatedTime;
            final float centerX = mCenterX;
            final float centerY = mCenterY;
            final Camera camera = mCamera;
            int derection = mTurnUp ? 1 : -1;
            final Matrix matrix = t.getMatrix();
            camera.save();
            // Incoming text moves from a full offset to zero, outgoing text from zero to a full
            // offset: with persent 80 and turnUp, at 0.25 they sit at 80 × (0.25 - 1) = -60 and
            // 20.
            if (mTurnIn)
            {
                camera.translate(0, derection * mCenterY * (interpolatedTime - 1.0f), 0.0f);
            }
            else
            {
                camera.translate(0, derection * mCenterY * interpolatedTime, 0.0f);
            }
            // type is read on every frame, so switching the style applies from the next frame
            // drawn.
            if (type == ROLLING_3D)
            {
                camera.rotateX(degrees);
            }
            // restore undoes translate and rotate, so they do not pile up across frames.
            camera.getMatrix(matrix);
            camera.restore();
            // Moving to the pivot before and back after makes the rotation turn around (centerX,
            // centerY) rather than the top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
    
    /**
     * Bound to the looper of the thread that builds the view; any message counts as a tick, since
     * dispatchMessage ignores its content.
     */
    private Handler handle = new Handler()
    {
        @Override
        public void dispatchMessage(Message msg)
        {
            if (values.size() > 1)
            {
                valueIndex++;
                if (valueIndex == values.size())
                {
                    valueIndex = 0;
                }
                setTxtValue();
                startAnim();
            }
        }
    };
    
    public interface OnRollingItemClickListener{
        
        void onRollingItemClick(Object o);
    }
    
    private OnRollingItemClickListener clickListener;
    
    public void setOnRollingItemClickListener(OnRollingItemClickListener listener)
    {
        this.clickListener = listener;
    }

    /**
     * Runtime retention lets getValue find the annotation by reflection; the title attribute is
     * not read in this class.
     */
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface TitleTxtAnim
    {
        String title() default "";
    }
}
