/*
 * Defines a tameable lemur that can walk or fly, switching its movement controller while idle, and
 * that its owner can seat on a shoulder. When the owner sneak-clicks it, the lemur is recorded in
 * the player's shoulder capability and one of two synced shoulder flags is set. Each tick, the
 * living update reads those flags back to freeze the AI, copy the owner's rotation and pin the
 * lemur above the owner. Taming, healing and sitting all go through the right-click handler, which
 * uses one shared item set. The angry flag and a clamped variant are synced and saved to NBT.
 */
package com.quaroren.avatarlemurmod.entity.lemur;

import com.google.common.collect.Sets;
import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.capabilitiesvanila.IPlayerShoulders;
import com.quaroren.avatarlemurmod.util.handlers.SoundsHandler;

import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIFollowOwnerFlying;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityFlying;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Extends the tameable base, which supplies the owner, sitting and tamed-flag handling, and adds
 * flight movement and shoulder riding on top of it.
 */
public class EntityFlyingLemur extends EntityTameable implements EntityFlying {

    /**
     * Synced integer for the skin variant, registered with 0 in the data init and always read back
     * clamped to 0..1.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(EntityFlyingLemur.class, DataSerializers.field_187192_b);

	/**
	 * Items accepted both for taming an untamed lemur and for healing a tamed one; the breeding
	 * check also matches one of them.
	 */
	private static final Set<Item> TAME_ITEMS = Sets.newHashSet(Items.field_151172_bF, Items.field_151034_e, Items.field_151153_ao);
	/**
	 * Byte flags whose bit 0 means the lemur sits on that shoulder; they are synced so both sides
	 * see the riding state that isLemurRiding reads.
	 */
	protected static final DataParameter<Byte> RIGHTSHOULDER = EntityDataManager.<Byte>func_187226_a(EntityFlyingLemur.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> LEFTSHOULDER = EntityDataManager.<Byte>func_187226_a(EntityFlyingLemur.class, DataSerializers.field_187191_a);
	/**
	 * Distance moved in the last tick, recomputed only while the lemur is not on a shoulder; a
	 * value of zero is one of the conditions for swapping movement controllers.
	 */
	public double speed;
    /**
     * isActualyFlying is set true every 15 ticks while the lemur is not riding; previusRidingPos
     * remembers which shoulder this lemur took last (true means right), so the next mount
     * alternates.
     */
    private boolean isActualyFlying, previusRidingPos;
    int Test = 0;
    /**
     * Party state and the position of the tracked block; the tick clears both when the block is no
     * longer valid or is out of range.
     */
    private boolean partyLemur;
    private BlockPos jukeboxPosition;
	/**
	 * On first spawn, picks variant 0 or 1 at random, then lets the parent build the spawn data.
	 */
	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
	    {
        setVariant(this.field_70146_Z.nextInt(2));

        return super.func_180482_a(difficulty, livingdata);
    }
    
	/**
	 * Sets a 0.4 by 1.0 hit box, starts with the flying movement controller and sets the
	 * experience value to 200.
	 */
	public EntityFlyingLemur(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.4F, 1.0F);
        this.field_70765_h = new EntityFlyHelper(this);
        this.field_70728_aV = 200;
    }
    /**
     * Lower numbers take precedence. Ground and flying versions of wandering and of following the
     * owner are both registered. The sit goal is stored in the parent's field so that the
     * interaction and damage code can toggle it.
     */
    @Override
    protected void func_184651_r()
    {
    	this.field_70911_d = new EntityAISit(this);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWaterFlying(this, 1.25));
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwnerFlying(this, 1.0D, 5, 1.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIFollow(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIMate(this, 1.5D));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
        
    }
    /**
     * Mounting is limited to the owner, sneaking, with the lemur unleashed. The lemur is stood up,
     * then it either takes a shoulder when no one rides, or, when exactly one other rider is
     * present, takes the shoulder opposite that rider. Each path sets the synced flag, disables
     * the AI, updates the capability and adds itself as a rider.
     */
    @Override
	public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand)
	{
    	if(player.func_70093_af() && this.func_70902_q() != null && this.func_70902_q() == player && !this.func_110167_bD())
        {
	    	// The capability is fetched without a side argument; the size and contents of its
	    	// rider list decide which branch runs.
	    	IPlayerShoulders playerShoulders = player.getCapability(CapabilityPlayerShoulders.PLAYER_SHOULDERS, null);
	 		func_70904_g(false);//Cancels the Lemur's sitting
			for(Entity lemurs : playerShoulders.getRiders())
			{
				System.out.println("Lemur :" + lemurs.func_70005_c_());
			}
			System.out.println("END OF LIST");
	 		// First rider: shoulders alternate using this lemur's own previusRidingPos, so the
	 		// same lemur mounted twice lands on the right, then on the left.
	 		if(playerShoulders.getRiders().size() == 0)// If the player isn't being ridden.
	 		{	
	 			if (!previusRidingPos)//check flag and change it to update players changed position
	 			{
	 	 			setRightShoulder(true);
	 	 			func_94061_f(true);//Disables Lemurs AI
	 	 			playerShoulders.setRightShoulder(true);
		 			previusRidingPos = true;

		 			System.out.println("Right");
	 			}
	 			else
	 			{
	 				setLeftShoulder(true);
	 				func_94061_f(true);//Disables Lemurs AI
	 				playerShoulders.setLeftShoulder(true);
		 			previusRidingPos = false;
		 			System.out.println("Left");
	 			}
	 			playerShoulders.addRiders(this);//add the lemur to the riders list of the shoulder capability
	 		}
	 		else if(playerShoulders.getRiders().size() < 2 && playerShoulders.getRiders().size() == 1 && !playerShoulders.getRiders().contains(this))
	 		{	
	 			if(playerShoulders.getRiders().get(0) instanceof EntityAscendedFlyingLemur)
	 			{
		 			EntityAscendedFlyingLemur Lemur = (EntityAscendedFlyingLemur) playerShoulders.getRiders().get(0);
		 			if(Lemur.getRightShoulder())
		 			{
		 				setLeftShoulder(true);
		 				func_94061_f(true);
		 				playerShoulders.setLeftShoulder(true);
					 	previusRidingPos = false;
					 	System.out.println("***Left");
					 	playerShoulders.addRiders(this);
					}
		 			else if(Lemur.getLeftShoulder())
		 			{
		 				setRightShoulder(true);
		 				func_94061_f(true);
			 			playerShoulders.setRightShoulder(true);
				 		previusRidingPos = true;
				 		System.out.println("***Right");
				 		playerShoulders.addRiders(this);
					}
	 			}
	 			else if(playerShoulders.getRiders().get(0) instanceof EntityFlyingLemur)
	 			{
		 			EntityFlyingLemur Lemur = (EntityFlyingLemur) playerShoulders.getRiders().get(0);
		 			if(Lemur.getRightShoulder())
		 			{
		 				setLeftShoulder(true);
		 				func_94061_f(true);
		 				playerShoulders.setLeftShoulder(true);
					 	previusRidingPos = false;
					 	System.out.println("***Left");
					 	playerShoulders.addRiders(this);
					}
		 			else if(Lemur.getLeftShoulder())
		 			{
		 				setRightShoulder(true);
		 				func_94061_f(true);
			 			playerShoulders.setRightShoulder(true);
				 		previusRidingPos = true;
				 		System.out.println("***Right");
				 		playerShoulders.addRiders(this);
					}
	 			}
				   
			}
	 		// This is true only if some branch set a flag, or the lemur already rode; otherwise
	 		// the click falls through to the parent's handling.
	 		if(this.isLemurRiding())
	 			return EnumActionResult.SUCCESS;//Consumes the click, so it does not also toggle sitting
        }
    	return super.func_184199_a(player, vec, hand);
	}
    /**
     * Reports whether either shoulder flag is set. As a side effect, an adult with neither flag
     * whose height is not 1.0 and width is not 0.4 gets its size put back to 0.4 by 1.0. For
     * example, the 0.1 by 0.0 size set on mounting is undone here.
     */
    public boolean isLemurRiding() 
    {
		if ((!this.getLeftShoulder() && !this.getRightShoulder() && !func_70631_g_() && (this.field_70131_O != 1.0f && this.field_70130_N!=0.4f)))
		{
			this.field_70131_O = 1.0f;
			this.field_70130_N = 0.4f;
		}
		return this.getLeftShoulder() || this.getRightShoulder();					
	}
    /**
     * Per-tick update. Speed is measured before the controller swap reads it, and the AI is
     * switched back on as soon as both shoulder flags are clear.
     */
    @Override
    public void func_70636_d() 
    {
        super.func_70636_d();
        this.updatespeed(!this.isLemurRiding());//Only updates the speed while the Lemur is not on a shoulder
        if(!this.isLemurRiding() && func_175446_cd())
        	func_94061_f(false);//Lemur can move again once is not on shoulder       
        // Drops party mode when no position is tracked, when the squared distance to it exceeds 12
        // (about 3.5 blocks), or when the block there is no longer the expected type.
        if (jukeboxPosition == null || jukeboxPosition.func_177954_c(field_70165_t, field_70163_u, field_70161_v) > 12.0D || field_70170_p.func_180495_p(jukeboxPosition).func_177230_c() != Blocks.field_150421_aI) 
        {
            this.partyLemur = false;
            jukeboxPosition = null;
        }
        // Swaps controllers only when the lemur moved zero distance last tick and its AI move
        // speed is zero. A flying controller becomes a walking one; a walking one becomes flying
        // unless the lemur is in water or in love.
        if(this.field_70173_aa % 100 == 0 && this.speed == 0.0D && this.func_70689_ay()==0 )//Only enters every 100 ticks(5 sec) for server resource saving
        {
			if(this.func_70605_aq() instanceof EntityFlyHelper)
				this.field_70765_h = new EntityMoveHelper(this);//Lemur basic AI
			else if(!this.func_70090_H() && !this.func_70880_s())
				this.field_70765_h = new EntityFlyHelper(this);//Lemur flying AI
        }
        if(this.field_70173_aa % 15 == 0  && !this.isActualyFlying && !this.isLemurRiding())
        	this.isActualyFlying = true;//Marks the Lemur as flying every 15 ticks while it is not on a shoulder

        // While the lemur is mounted and in the owner's dimension, it copies the owner's body yaw
        // for its rotation and body. Its head takes the owner's facing yaw when airborne, or the
        // owner's body yaw when grounded.
        if(this.isLemurRiding() && this.func_70902_q() != null && this.func_70902_q().field_71093_bK == this.field_71093_bK)//Makes the lemur rotate to the same most of the players rotation.
	        	{
	        
	        		this.func_70101_b(this.func_70902_q().field_70761_aq, 0);
	        		if(isFlying())
	        			this.func_70034_d(this.func_70902_q().field_70177_z);
	        		else
	        			this.func_70034_d(this.func_70902_q().field_70761_aq);
	        		this.func_181013_g(this.func_70902_q().field_70761_aq);
	        		
	        		// Pins the lemur to the owner's x and z, at owner y plus mount offset plus
	        		// this entity's Y offset plus 0.3. For an adult with a standing owner the Y
	        		// offset is 0.45, so the lemur sits 0.75 above the mount height.
	        		if(this.func_70631_g_())
	                	this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + this.func_70902_q().func_70042_X() + this.func_70033_W() + 0.3F, this.func_70902_q().field_70161_v);//Set this way the movement relative to the player is more cohesive
	                else
	                	this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + this.func_70902_q().func_70042_X() + this.func_70033_W() + 0.3F, this.func_70902_q().field_70161_v);
	        	
	        
	        
	        }
    }
    /**
     * Stores the block position and party flag; the tick clears both once the position fails its
     * range or block check.
     */
    @SideOnly(Side.CLIENT)
    public void func_191987_a(BlockPos pos, boolean playing)
    {
        this.jukeboxPosition = pos;
        this.partyLemur = playing;
    }

    @SideOnly(Side.CLIENT)
    public boolean isPartying()
    {
        return this.partyLemur;
    }
    @Override
	public boolean func_70067_L()
    {
    	if(this.isLemurRiding()) return false;//Not collidable while on a shoulder
    	return super.func_70067_L();
    }
	
    
    /**
     * The flag is bit 0 of the synced byte; the setters change only that bit.
     */
    public boolean getLeftShoulder()
	{
		return (this.field_70180_af.func_187225_a(LEFTSHOULDER).byteValue() & 1) != 0;
	}
    public boolean getRightShoulder()
	{
		return (this.field_70180_af.func_187225_a(RIGHTSHOULDER).byteValue() & 1) != 0;
	}
	/**
	 * Mounting shrinks the hit box and stands the lemur up before setting bit 0. Dismounting only
	 * clears bit 0 (for example, 3 & -2 = 2), leaving the size restore to isLemurRiding.
	 */
	public void setLeftShoulder(boolean ride)
	{
        byte b0 = this.field_70180_af.func_187225_a(LEFTSHOULDER).byteValue();

        if (ride)
        {
            this.field_70131_O = 0.0f;	//Shrinks the hit box while the Lemur is on a shoulder
            this.field_70130_N = 0.1F;
            this.func_70904_g(false);
            this.field_70180_af.func_187227_b(LEFTSHOULDER, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            this.field_70180_af.func_187227_b(LEFTSHOULDER, Byte.valueOf((byte)(b0 & -2)));
        }
	}
	/**
	 * Same steps as setLeftShoulder, applied to the right-hand flag.
	 */
	public void setRightShoulder(boolean ride) 
	{
        byte b0 = this.field_70180_af.func_187225_a(RIGHTSHOULDER).byteValue();

        if (ride)
        {
            this.field_70131_O = 0.0f;
            this.field_70130_N = 0.1F;
            this.func_70904_g(false);
            this.field_70180_af.func_187227_b(RIGHTSHOULDER, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            this.field_70180_af.func_187227_b(RIGHTSHOULDER, Byte.valueOf((byte)(b0 & -2)));
        }
	}
    
	/**
	 * Returns false so the lemur is never removed by natural despawning.
	 */
	@Override
	protected boolean func_70692_ba()
	{
	    return false;
	}
    /**
     * Registers both shoulder bytes and the variant with zero defaults; they must exist before any
     * getter or setter reads the data manager.
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(RIGHTSHOULDER, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(LEFTSHOULDER, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    /**
     * Airborne simply means not on the ground; this choice drives the eye height and which owner
     * yaw the head follows while mounted.
     */
    public boolean isFlying()
    {
    	return !this.field_70122_E;
    }
    
    /**
     * Measures the straight-line displacement between the current and previous positions. For
     * example, moving 3 on x and 4 on z gives 5. When canUpdate is false, the old value stays.
     */
    public void updatespeed(boolean canUpdate) 
    {
    	if(canUpdate)
    	{
    		final double motionX = field_70165_t - field_70169_q;
            final double motionY = field_70163_u - field_70167_r;
            final double motionZ = field_70161_v - field_70166_s;
            this.speed = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
	    }
	}
    /**
     * Uses a flying navigator set so it cannot open doors but can float and pass through doorways.
     */
    @Override
    protected PathNavigate func_175447_b(World worldIn)
    {
        PathNavigateFlying pathnavigateflying = new PathNavigateFlying(this, worldIn);
        pathnavigateflying.func_192879_a(false);
        pathnavigateflying.func_192877_c(true);
        pathnavigateflying.func_192878_b(true);
        return pathnavigateflying;
    }
    
    @Override
	public float func_70047_e()
	{
	    // Eye height is 0.1 while airborne or mounted. Otherwise it is 0.65 when sitting, 0.55 for
	    // a child and 0.85 for a standing adult.
	    return !isFlying() && !isLemurRiding() ? this.func_70906_o() ? 0.65f : this.func_70631_g_() ? 0.55F : 0.85F : 0.1F;//Change the eye height of the Lemur
	}
    /**
     * Offset used when pinning the lemur to its owner: with a sneaking owner, 0.15 for a child or
     * 0.5 for an adult; otherwise 0.3 or 0.45.
     */
    @Override
	public double func_70033_W() 
    {
    	if(this.func_70902_q() != null && this.func_70902_q().func_70093_af())
    	{
    		return this.func_70631_g_()?0.15D : 0.5D;//Y offset of the Lemur while the owner is sneaking
    	}
    	else
    	{
    		return this.func_70631_g_()?0.3f : 0.45f;//Y offset of the Lemur otherwise
    	}
	}
    /**
     * Left empty, so falling deals no damage.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
    	
    }
    /**
     * Left empty, so no fall-state bookkeeping happens.
     */
    @Override
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos)
    {
    	
    }
    /**
     * Checks the block below the feet. Because && binds tighter than ||, leaves, grass or logs
     * below allow spawning outright; only the air case also needs light above 8 and the parent's
     * check.
     */
    @Override
    public boolean func_70601_bi()
    {
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        BlockPos blockpos = new BlockPos(i, j, k);
        Block block = this.field_70170_p.func_180495_p(blockpos.func_177977_b()).func_177230_c();
        return block instanceof BlockLeaves || block == Blocks.field_150349_c || block instanceof BlockLog || block == Blocks.field_150350_a && this.field_70170_p.func_175699_k(blockpos) > 8 && super.func_70601_bi();
    }
    /**
     * Registers the flying speed and attack damage attributes before setting base values; the
     * melee method reads the attack damage.
     */
    @Override
    protected void func_110147_ax()
    {
    	super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33D);//Movement speed
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);//Max Health
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);//Armor
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1.0D);//Flying speed

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);//Max health
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);//Attack damage

    }
    /**
     * Besides setting the target, clears the angry flag when the target is removed and sets it
     * when an untamed lemur gets a target; a tamed lemur keeps its current flag.
     */
    @Override
    public void func_70624_b(@Nullable EntityLivingBase attacker)
    {
        super.func_70624_b(attacker);

        if (attacker == null)
        {
            this.setAngry(false);
        }
        else if (!this.func_70909_n())
        {
            this.setAngry(true);
        }
    }
    
    /**
     * Returns 20 while sitting, and the parent's value otherwise.
     */
    @Override
    public int func_70646_bf()
    {
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
    /**
     * Any damage that is not blocked by invulnerability first stands the lemur up through the sit
     * goal, then the parent applies it.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        else
        {
            if (this.field_70911_d != null)
            {
                this.field_70911_d.func_75270_a(false);
            }

            return super.func_70097_a(source, amount);
        }
    }

    /**
     * Deals damage equal to the attack damage attribute cast to int (2.0 gives 2). On a hit it
     * applies enchantment effects, and it returns whether the target accepted the damage.
     */
    public boolean func_70652_k(Entity entityIn) 
    {
      boolean attack = entityIn.func_70097_a(DamageSource.func_76358_a(this),(int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		if (attack)
			this.func_174815_a(this, entityIn);
		return attack;
	}
    @Override
    public void func_70903_f(boolean tamed)
    {
    	super.func_70903_f(tamed);
    }
    
	/**
	 * When tamed, a tame item heals 10 if health is below 30, consuming one item outside creative
	 * mode. Otherwise the owner toggles sitting on the server. When untamed and not angry, a tame
	 * item is consumed and taming is attempted. Every other case goes to the parent.
	 */
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
	    ItemStack itemstack = player.func_184586_b(hand);

	    if (this.func_70909_n())
	    {
	        if (!itemstack.func_190926_b())
	        {
	            if (TAME_ITEMS.contains(itemstack.func_77973_b()))
	            {
	                if (this.func_110143_aJ()<30.0F)
	                {
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            itemstack.func_190918_g(1);
                        }

                        this.func_70691_i(10.0F);
	                    return true;
	                }
	            }
	        }
	      
	        // Holding the breeding item skips the toggle, so the parent can handle breeding. The
	        // toggle also stops jumping, pathing and targeting so the lemur stays put, then still
	        // falls through to the parent.
	        if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(itemstack))
	        {
	            this.field_70911_d.func_75270_a(!this.func_70906_o());
	            this.field_70703_bu = false;
	            this.field_70699_by.func_75499_g();
	            this.func_70624_b(null);
	        }
	    }
	    else if (TAME_ITEMS.contains(itemstack.func_77973_b()) && !this.isAngry())
	    {
            if (!player.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }

	        if (!this.field_70170_p.field_72995_K)
	        {
	          
	            	// Tames with a 1 in 3 chance, but only if the Forge tame event is not
	            	// cancelled. On success it sets the owner, clears the path and target, sits,
	            	// sets health to 30 and broadcasts status 7. On failure it broadcasts status
	            	// 6.
	            	if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
	            	{
	                    this.func_193101_c(player);
	                    this.field_70699_by.func_75499_g();
	                    this.func_70624_b(null);
	                    this.field_70911_d.func_75270_a(true);
	                    this.func_70606_j(30.0F);
	                    this.func_70908_e(true);
	                    this.field_70170_p.func_72960_a(this, (byte)7);
	                }
	                else
	                {
	                    this.func_70908_e(false);
	                    this.field_70170_p.func_72960_a(this, (byte)6);
	                }
	           
	        }

	        // Returns true even on a failed roll, since the item was already consumed.
	        return true;
	    }
	    return super.func_184645_a(player, hand);
	}
	
    /**
     * Angry lemurs cannot be leashed; otherwise the parent decides.
     */
    @Override
    public boolean func_184652_a(EntityPlayer player)
    {
        return !this.isAngry() && super.func_184652_a(player);
    }
    /**
     * Limits spawn groups in a chunk to 8.
     */
    @Override
    public int func_70641_bl()
    {	
    	
        return 8;
    }
    /**
     * Saves the angry flag and the variant under keys that the read method below restores, after
     * the parent's data.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
    	super.func_70014_b(compound);
        compound.func_74757_a("Angry", this.isAngry());
        compound.func_74768_a("Variant", this.getVariant());
    }
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
    	
        super.func_70037_a(compound);
        this.setAngry(compound.func_74767_n("Angry"));
        this.setVariant(compound.func_74762_e("Variant"));
    }
    /**
     * The angry flag lives in bit value 2 of the parent's synced tamed byte, so setting it must
     * keep that byte's other bits.
     */
    public boolean isAngry()
    {
        return (this.field_70180_af.func_187225_a(field_184755_bv).byteValue() & 2) != 0;
    }
    /**
     * Sets or clears only that bit; for example, byte 6 with angry false becomes 6 & -3 = 4.
     */
    public void setAngry(boolean angry)
    {
        byte b0 = this.field_70180_af.func_187225_a(field_184755_bv).byteValue();

        if (angry)
        {
            this.field_70180_af.func_187227_b(field_184755_bv, Byte.valueOf((byte)(b0 | 2)));
        }
        else
        {
            this.field_70180_af.func_187227_b(field_184755_bv, Byte.valueOf((byte)(b0 & -3)));
        }
    }
    /**
     * Stores any integer as given; only the getter bounds it.
     */
    public void setVariant(int variantIn)
    {
        this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(variantIn));
    }
    /**
     * Clamps on read, so a saved 5 reads as 1 and a -1 reads as 0.
     */
    public int getVariant()
    {
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT).intValue(), 0, 1);
    }
    /**
     * This breeding item is also in TAME_ITEMS, so it heals a hurt tamed lemur before the
     * sit-toggle check excludes it.
     */
    public boolean func_70877_b(ItemStack stack)
	{	
		 return stack.func_77973_b() == Items.field_151153_ao;
    }
    /**
     * Creates the baby. If this parent has an owner id, the child gets the same owner and is
     * marked tamed; the other parent is not used.
     */
    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
    	EntityFlyingLemur entitylemur = new EntityFlyingLemur(this.field_70170_p);
        UUID uuid = this.func_184753_b();

        if (uuid != null)
        {
        	entitylemur.func_184754_b(uuid);
        	entitylemur.func_70903_f(true);
        }
     
        return entitylemur;
    }

    /**
     * Breeding needs a different lemur, both tamed, the partner not sitting, and both in love.
     */
    @Override
    public boolean func_70878_b(EntityAnimal otherAnimal)
    {
        if (otherAnimal == this)
        {
            return false;
        }
        else if (!this.func_70909_n())
        {
            return false;
        }
        else if (!(otherAnimal instanceof EntityFlyingLemur))
        {
            return false;
        }
        else
        {
        	EntityFlyingLemur entityLemur = (EntityFlyingLemur)otherAnimal;
        	
			if(!entityLemur.func_70909_n())
				return false;
			else if(entityLemur.func_70906_o())
				return false;
            
			return this.func_70880_s() && entityLemur.func_70880_s();
        }
    }

    /**
     * The ambient, hurt and death sounds come from the mod's sound registry.
     */
    @Override
	protected SoundEvent func_184639_G()
	    {
	        return SoundsHandler.ENTITY_FLYINGLEMUR_AMBIENT;
	    }

	    @Override
		protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	    {
	        return SoundsHandler.ENTITY_FLYINGLEMUR_HURT;
	    }

	    @Override
		protected SoundEvent func_184615_bR()
	    {
    		return SoundsHandler.ENTITY_FLYINGLEMUR_DEATH;
	    }
	    /**
	     * Plays this entity's sounds at 1.75 volume.
	     */
	    @Override
	    protected float func_70599_aP()
	    {
	        return 1.75F;
	    }

	/**
	 * Spawns four particles. Horizontally each lies within plus or minus the current width around
	 * the lemur (within 0.4 at full size). Vertically each lies from 0.5 to 0.5 plus the height
	 * above its feet. Each gets small Gaussian velocities with a spread of 0.02.
	 */
	public void playRideEffect(boolean play)
    {
        for (int i = 0; i < 4; ++i)
        {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2);
        }
    }
}
