package touch;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * 두 손가락 제스처를 검출하는 클래스.
 * <pre>
 * 두 손가락 상하 움직임으로 스케일, 두 손가락 탭을 검출함.
 * </pre>
 */
public class TwoFingerGestureDetector {
    public final int scrollThreshold;
    public final int squaredMoveSlop;
    public final int maxVerticalDrift;
    public final int squaredMinSpan;
    public final int pixelsPerStep;
    public float lastDeltaY = 0f;
    public float lastDeltaX = 0f;
    public float focusX;
    public float focusY;
    public boolean pendingPinch;
    public boolean scrolling;
    public MotionEvent anchorEvent;
    public MotionEvent previousEvent;
    public ScaleListener scaleListener;
    public LongPressListener longPressListener;
    public boolean twoPointerActive;
    public long downTime;
    public long lastEventTime;
    public float accumulatedDelta = 0.0f;

    /**
     * Slop and span are squared once so later checks compare squared distances without a square
     * root.
     */
    public TwoFingerGestureDetector(GestureConfig config) {
        this.scrollThreshold = config.getScrollThreshold();

        int moveSlop = config.getMoveSlop();
        this.squaredMoveSlop = moveSlop * moveSlop;

        this.maxVerticalDrift = config.getMaxVerticalDrift();

        int minSpan = config.getMinSpan();
        this.squaredMinSpan = minSpan * minSpan;
        pixelsPerStep = config.getPixelsPerStep();
    }

    /**
     * 두 지점 사이의 거리의 제곱을 계산하는 메서드.
     * <pre> - 두 손가락 사이의 거리를 계산할 때 제곱 사용
     * </pre>
     * @param x1 첫 번째 지점의 x 좌표
     * @param y1 첫 번째 지점의 y 좌표
     * @param x2 두 번째 지점의 x 좌표
     * @param y2 두 번째 지점의 y 좌표
     * @return 두 지점 사이 거리의 제곱값
     */
    public final float distanceSquared(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return dx * dx + dy * dy;
    }

    /**
     * 500ms 이내의 이벤트인 경우 true를 반환
     */
    public final boolean isWithinTapWindow(MotionEvent e) {
        // The 500 ms are counted from ACTION_DOWN (downTime), not from the second pointer.
        return longPressListener != null
                && twoPointerActive
                && e.getEventTime() - downTime < 500L;
    }

    /**
     * 첫 포인터 다운 후 500 ms 이내인 경우 두 손가락 탭 대기 상태로 전환합니다.
     */
    public final void armPinchTracking(MotionEvent e) {
        if (!isWithinTapWindow(e)) return;

        pendingPinch = true;
        // The previous copy is recycled before a new copy is kept. A copy is needed because the
        // passed event may be reused after dispatch.
        if (anchorEvent != null) anchorEvent.recycle();
        anchorEvent = MotionEvent.obtain(e);
    }

    /**
     * 스케일 추적을 시작합니다.
     * (관련 변수 리셋 및 현재 이벤트 저장).
     */
    public final void startScaleTracking(MotionEvent e) {
        if (!canScale()) return;

        // Any scale already in progress receives onScaleEnd before tracking restarts.
        resetScrollState();

        previousEvent = MotionEvent.obtain(e);
    }

    /**
     * 핀치 진행 중 이벤트를 처리하고 스케일 변화를 전달합니다.
     */
    public final boolean handlePinchMove(MotionEvent e) {
        if (!canScale() || e.getPointerCount() != 2) return false;

        float x0 = e.getX(0), y0 = e.getY(0);
        float x1 = e.getX(1), y1 = e.getY(1);

        // 두 손가락을 잇는 선이 수평선 기준 45도 이하인 경우에만 처리
        float angle = GeometryUtils.angleBetweenLines(x0, y0, x1, y1, 0F, 0F, x1, 0F);
        // Angles below -180 are wrapped by 360 before the ±45 degree test.
        if (angle < -180) angle += 360;
        if (Math.abs(angle) > 45) return false;

        // 양 손가락의 Y 좌표 차이가 일정 범위를 초과하면 제스처 무시
        if (Math.abs(y0 - y1) > maxVerticalDrift) return false;

        // 두 손가락 간 거리가 최소 거리보다 작으면 무시 (대각선 거리 체크)
        if (distanceSquared(x0, y0, x1, y1) < squaredMinSpan) return false;

        // 이전 위치와 현재 위치를 기반으로 포인터 방향 변화 확인
        float prevDy = lastDeltaY;
        float prevDx = lastDeltaX;

        // This needs previousEvent from startScaleTracking or the last move. Deltas are previous
        // minus current, so fingers moving up give positive values.
        float preY0 = previousEvent.getY(0) - y0;
        float preY1 = previousEvent.getY(1) - y1;
        // Average of both fingers. For example, 10 and 6 give 8.
        float currentDy = (preY0 + preY1) / 2;

        float preX0 = previousEvent.getX(0) - x0;
        float preX1 = previousEvent.getX(1) - x1;
        float currentDx = (preX0 + preX1) / 2;

        // 이전 이벤트 대체
        if (previousEvent != null) previousEvent.recycle();
        previousEvent = MotionEvent.obtain(e);

        // 이번 이동량 저장
        lastDeltaY = currentDy;
        lastDeltaX = currentDx;

        // 가로 이동 방향이 이전과 일치할 때만 처리
        if ((prevDx >= 0 && preX0 >= 0 && preX1 >= 0) || (prevDx <= 0 && preX0 <= 0 && preX1 <= 0)) {
            if (!scrolling) {
                // 방향이 같으면 누적, 반대면 초기화
                if ((prevDy > 0 && preY0 > 0 && preY1 > 0) || (prevDy < 0 && preY0 < 0 && preY1 < 0)) {
                    accumulatedDelta += currentDy;
                } else {
                    accumulatedDelta = 0;
                }

                // 누적 이동량이 임계값을 넘었을 때 스케일 시작
                if (Math.abs(accumulatedDelta) > scrollThreshold) {
                    accumulatedDelta = 0;
                    // The listener's return decides whether scaling really starts.
                    scrolling = scaleListener.onScaleBegin();
                    return scrolling;
                }
            } else {
                // 이동 방향에 따라 확대 및 축소 수행
                scaleListener.onScale(currentDy / pixelsPerStep);
                return true;
            }
        }

        return false;
    }

    public final void clearPendingPinch() {
        pendingPinch = false;
        anchorEvent = null;
    }

    /**
     * 스케일링 조건을 검사합니다.
     */
    public final boolean canScale() {
        return scaleListener != null && twoPointerActive;
    }

    /**
     * 핀치/스케일 이벤트 발생을 위한 기존 변수들을 리셋한다.
     * <pre> - 스케일 중이었으면 onScaleEnd 이벤트 전달.
     *   - previousEvent 는 null 로 설정한다.
     * </pre>
     */
    public final void resetScrollState() {
        lastDeltaX = 0f;
        lastDeltaY = 0f;

        if (scrolling)
            scaleListener.onScaleEnd();

        scrolling = false;
        accumulatedDelta = 0f;
        previousEvent = null;
    }

    /**
     * 기존의 이벤트가 깨진 경우 true를 반환합니다(pinch 진행 취소여부).
     * <pre>조건: 포인터개수==2 && 핀치진행==true && (이동 거리 > 슬롭 || 이벤트 간 시차 > 0.5초)</pre>
     */
    public final boolean isPinchBroken(MotionEvent e) {
        // Applies only while a two-finger tap is pending.
        if (e.getPointerCount() != 2 || !pendingPinch) return false;

        // (1) 두 이벤트 간의 시간이 0.5초를 넘는 경우
        // (2) 포인터 위치가 슬롭을 넘어선 경우
        long timeDiff = e.getEventTime() - anchorEvent.getEventTime();
        if (timeDiff > 500L)
            return true;

        // For ACTION_MOVE the action index is 0, so the first pointer is compared against the
        // anchor.
        int index = e.getActionIndex();

        float dx = e.getX(index) - anchorEvent.getX(index);
        float dy = e.getY(index) - anchorEvent.getY(index);
        float squared_d = (dx * dx) + (dy * dy);

        return squared_d > squaredMoveSlop;
    }

    /**
     * 두 손가락 탭 대기 상태에서 포인터 업 시 리스너를 호출합니다.
     */
    public final boolean checkLongPress(MotionEvent e) {
        // Short-circuit order means the listener is only called for an unbroken pending tap.
        return pendingPinch
                && !isPinchBroken(e)
                && longPressListener.onLongPress(new PointF(focusX, focusY));
    }

    /**
     * 스케일 이벤트 리스너 세팅.
     */
    public void setScaleListener(ScaleListener listener) {
        this.scaleListener = listener;
    }

    public void setLongPressListener(LongPressListener listener) {
        this.longPressListener = listener;
    }

    /**
     * 현재 스케일/핀치 중인지 반환합니다.
     */
    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * 터치 이벤트를 처리하고 스케일링 또는 롱프레스 동작을 수행합니다.
     * @return 이벤트가 처리되었으면 true, 아니면 false.
     */
    public boolean onTouchEvent(MotionEvent e) {
        lastEventTime = e.getEventTime();
        boolean handled = false;

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture drops leftover tap and scale state. downTime anchors the 500 ms
                // tap window.
                clearPendingPinch();
                resetScrollState();
                downTime = lastEventTime;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                twoPointerActive = true;

                // Midpoint of the first two pointers. For example, x 100 and 300 give 200.
                focusX = (e.getX(1) + e.getX(0)) / 2f;
                focusY = (e.getY(1) + e.getY(0)) / 2f;

                // Arming runs before scale tracking, and both need twoPointerActive set above.
                armPinchTracking(e);
                startScaleTracking(e);
                break;

            case MotionEvent.ACTION_MOVE:
                if (isPinchBroken(e)) {
                    clearPendingPinch();
                }

                handled |= handlePinchMove(e);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // This must run before clearPendingPinch, which drops the anchor event.
                handled |= checkLongPress(e);

                clearPendingPinch();
                // Later moves fail canScale, but onScaleEnd waits for the next ACTION_DOWN or the
                // default branch.
                twoPointerActive = false;
                break;

            default:
                // ACTION_UP, ACTION_CANCEL and any other action end all tracking.
                clearPendingPinch();
                resetScrollState();
                twoPointerActive = false;
        }

        return handled;
    }

    public interface LongPressListener {
        boolean onLongPress(PointF focusPoint);
    }

    public interface ScaleListener {
        boolean onScaleBegin();

        void onScaleEnd();

        void onScale(float scrollScrollFactor);
    }
}
